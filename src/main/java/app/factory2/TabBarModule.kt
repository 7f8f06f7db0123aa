package app.factory2

import app.alert.viewmodel.IdentifiableViewModel
import app.destinations.MainNavigationDelegate
import app.di4.DefinitionFactory
import app.di4.FactoryDefinition
import app.home.content.HomeViewModel
import app.meal.MealViewModel
import app.menu.MenuViewModel
import app.notices.ConsentObserver
import app.privora.PrivoRaSearch
import app.privora.PrivoRaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import viewmodel.ViewState

/**
 * The main screen's tab bar and the screens that the first commit's definitions (app/di4/FactoryDefinition, by index)
 * build, under the types their users ask for; each reads its parameters by type (a value it asks the scope for and no module
 * defines comes from the parameters too).
 */
val tabBarModule = module {
    // The main screen: the tab bar (28), its home (27, with DefinitionFactory's 15 and the tab bar as navigation) and More tabs (6).
    single<ViewState> { FactoryDefinition(28)(this, parametersOf(MainScope())) as ViewState }
    factory<ConsentObserver> { DefinitionFactory(15)(this, it) as ConsentObserver }
    factory<MainNavigationDelegate> { get<ViewState>() as MainNavigationDelegate }
    factory<HomeViewModel> { FactoryDefinition(27)(this, it) as HomeViewModel }
    factory<MenuViewModel> { (scope: CoroutineScope) -> FactoryDefinition(6)(this, parametersOf(scope, get<ViewState>())) as MenuViewModel }
    factory<IdentifiableViewModel> { FactoryDefinition(15)(this, it) as IdentifiableViewModel }
    factory<PrivoRaViewModel> { FactoryDefinition(22)(this, it) as PrivoRaViewModel }
    factory<PrivoRaSearch> { FactoryDefinition(24)(this, it) as PrivoRaSearch }
    factory<MealViewModel> { FactoryDefinition(26)(this, it) as MealViewModel }
}
