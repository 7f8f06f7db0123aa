/*
 * Collects the app's Koin modules into the single list, all, which is built when a ModuleSet is
 * created. The entries are top-level module values from several packages plus the module that
 * AccountModuleHolder holds at that moment.
 */
package di

import app.di.analyticsModule
import app.di.deepLinkModule
import app.di.mainModule
import app.di4.AccountModuleHolder
import app.factory2.tripListAndBaggageModule
import app.factory2.qrCodeAndAddTripFormModule
import app.factory2.alertsModule
import app.factory2.tripRepositoryModule
import app.factory2.alertSheetModule
import app.factory2.activityAndCulinaryDetailsModule
import app.factory2.importantMessageModule
import app.factory2.deviceRegistrationModule
import app.factory2.passportFormModule
import app.factory2.bookTripModule
import app.factory2.debugPanelModule
import app.factory2.boardingPassesModule
import app.factory2.hotelRoomsModule
import app.factory2.excursionListModule
import app.factory2.flightTrackerModule
import app.factory2.newsletterSubscriptionModule
import app.factory2.passportLocationSearchModule
import app.factory2.travelRequirementsResultModule
import app.factory2.linksAndRequirementsModule
import app.factory2.tripDetailsModule
import app.factory2.travelNoticesModule
import app.factory2.newsletterFormModule
import app.factory2.flightNumberSearchModule
import app.factory2.flightDetailModule
import app.factory2.timelineTilesModule
import app.factory2.excursionDetailsModule
import app.factory2.tripCardActionsModule
import app.factory2.appStateModule
import app.factory2.voipCallModule
import app.factory2.delayCertificateSheetModule
import app.factory2.destinationGuideModule
import app.factory2.flightRouteSearchModule
import app.factory2.reservationCallModule
import app.factory2.fileStoreModule
import app.factory2.cyneTiaShareModule
import app.factory2.localNotificationsModule
import app.factory2.assistanceTabModule
import app.factory2.tripViewCountsModule
import app.factory2.representativeScheduleModule
import app.factory2.viewModelFactoryModule
import app.factory2.settingsFlowsModule
import app.factory2.useCaseModule
import app.factory2.tabBarModule
import app.factory2.delayCertificateResultsModule
import app.factory2.hotelWelcomeSessionsModule
import app.factory2.handlerModule
import org.koin.core.module.Module

/** The app's Koin modules; AppContainer.install loads them next to its own container module. */
class ModuleSet {
    /**
     * Koin only knows definitions from modules in this list. A module that is imported but left
     * out is never loaded, and a get for one of its types fails when it runs, not when the app is
     * built. A new module needs both its import above and an entry here.
     * AccountModuleHolder.module is read once, when this property is built, so a module it holds
     * later is not seen.
     */
    val all: List<Module> = listOf(deepLinkModule, analyticsModule, mainModule, AccountModuleHolder.module, tripListAndBaggageModule, qrCodeAndAddTripFormModule, alertsModule, tripRepositoryModule, alertSheetModule, activityAndCulinaryDetailsModule, importantMessageModule, deviceRegistrationModule, passportFormModule, bookTripModule, debugPanelModule, boardingPassesModule, hotelRoomsModule, excursionListModule, flightTrackerModule, newsletterSubscriptionModule, passportLocationSearchModule, travelRequirementsResultModule, linksAndRequirementsModule, tripDetailsModule, travelNoticesModule, newsletterFormModule, flightNumberSearchModule, flightDetailModule, timelineTilesModule, excursionDetailsModule, tripCardActionsModule, appStateModule, voipCallModule, delayCertificateSheetModule, destinationGuideModule, flightRouteSearchModule, reservationCallModule, fileStoreModule, cyneTiaShareModule, localNotificationsModule, assistanceTabModule, tripViewCountsModule, representativeScheduleModule, viewModelFactoryModule, settingsFlowsModule, useCaseModule, tabBarModule, handlerModule, delayCertificateResultsModule, hotelWelcomeSessionsModule)
}
