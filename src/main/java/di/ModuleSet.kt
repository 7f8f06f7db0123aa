package di

import app.di.analyticsModule
import app.di.deepLinkModule
import app.di.mainModule
import app.di4.AccountModuleHolder
import app.factory2.factoryModuleA
import app.factory2.factoryModuleB
import app.factory2.factoryModuleAlerts
import app.factory2.factoryModuleRepos8
import app.factory2.factoryModuleVmd
import app.factory2.factoryModuleCompose10
import app.factory2.factoryModuleMisc10
import app.factory2.factoryModuleDevice10
import app.factory2.factoryModulePassport11
import app.factory2.factoryModuleBook11
import app.factory2.factoryModuleAlerts17
import app.factory2.factoryModuleBoarding15
import app.factory2.factoryModuleCaltarix14
import app.factory2.factoryModuleCaltarix17
import app.factory2.factoryModuleFlights17
import app.factory2.factoryModuleNewsletter18
import app.factory2.factoryModulePassport12
import app.factory2.factoryModulePassport17
import app.factory2.factoryModuleRepos12
import app.factory2.factoryModuleTimeline12
import app.factory2.factoryModuleTravelreq18
import app.factory2.factoryModuleNewsletter19
import app.factory2.factoryModuleSearch19
import app.factory2.factoryModuleCaltarix19
import app.factory2.factoryModuleTiles19
import app.factory2.factoryModuleExcursion19
import app.factory2.factoryModuleTripactions19
import app.factory2.factoryModuleAppstate19
import app.factory2.factoryModuleVoip19
import app.factory2.factoryModulePrivora20
import app.factory2.factoryModuleGalvedor21
import app.factory2.factoryModuleItin21
import app.factory2.factoryModuleCurrent21
import app.factory2.factoryModulePassport21
import app.factory2.factoryModuleCynetia22
import app.factory2.factoryModuleNotif22
import app.factory2.factoryModuleAssist23
import app.factory2.factoryModuleKids23
import app.factory2.factoryModuleAssist24
import app.factory2.factoryModuleDi27
import app.factory2.factoryModuleHome27
import app.factory2.factoryModuleDi27b
import app.factory2.factoryModuleDi28
import app.factory2.factoryModuleTrip30
import app.factory2.factoryModuleCompose31
import app.factory2.factoryModuleDi30
import org.koin.core.module.Module

/** The app's Koin modules; AppContainer.install loads them next to its own container module. */
class ModuleSet {
    val all: List<Module> = listOf(deepLinkModule, analyticsModule, mainModule, AccountModuleHolder.module, factoryModuleA, factoryModuleB, factoryModuleAlerts, factoryModuleRepos8, factoryModuleVmd, factoryModuleCompose10, factoryModuleMisc10, factoryModuleDevice10, factoryModulePassport11, factoryModuleBook11, factoryModuleAlerts17, factoryModuleBoarding15, factoryModuleCaltarix14, factoryModuleCaltarix17, factoryModuleFlights17, factoryModuleNewsletter18, factoryModulePassport12, factoryModulePassport17, factoryModuleRepos12, factoryModuleTimeline12, factoryModuleTravelreq18, factoryModuleNewsletter19, factoryModuleSearch19, factoryModuleCaltarix19, factoryModuleTiles19, factoryModuleExcursion19, factoryModuleTripactions19, factoryModuleAppstate19, factoryModuleVoip19, factoryModulePrivora20, factoryModuleGalvedor21, factoryModuleItin21, factoryModuleCurrent21, factoryModulePassport21, factoryModuleCynetia22, factoryModuleNotif22, factoryModuleAssist23, factoryModuleKids23, factoryModuleAssist24, factoryModuleDi27, factoryModuleHome27, factoryModuleDi27b, factoryModuleDi28, factoryModuleDi30, factoryModuleTrip30, factoryModuleCompose31)
}
