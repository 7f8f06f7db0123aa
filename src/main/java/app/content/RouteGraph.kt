package app.content

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.destinations.ComposeState
import app.destinations.MapLocationCoordinates
import app.di3.DialogRouteContent
import app.di3.NavigationRouteContent
import app.di3.ScreenRouteContent

/** The main graph's routes (ScreenActionFunction kind 5): each draws the screen of the route data nav holds. */
fun NavGraphBuilder.mainRoutes(nav: ComposeState, routes: List<String> = emptyList()) {
    composable("Webview") { NavigationRouteContent(nav, 13) }
    composable("Phone") { NavigationRouteContent(nav, 20) }
    composable("Share") { NavigationRouteContent(nav, 27) }
    composable("Messenger") { ScreenRouteContent(nav, 4) }
    composable("AddTrip") { ScreenRouteContent(nav, 6) }
    composable("PdfFile") { ScreenRouteContent(nav, 7) }
    composable("BookTrip") { NavigationRouteContent(nav, 30) }
    composable("TripDetails") { NavigationRouteContent(nav, 1) }
    // One route for both kinds of map location: its data says which (2 an address, 3 coordinates).
    composable("MapLocation") { NavigationRouteContent(nav, if (nav.navigationRoute is MapLocationCoordinates) 3 else 2) }
    composable("TravelRequirements") { NavigationRouteContent(nav, 4) }
    composable("BaggageDimensions") { NavigationRouteContent(nav, 5) }
    composable("OperationMessage") { NavigationRouteContent(nav, 6) }
    composable("BoardingPasses") { NavigationRouteContent(nav, 7) }
    composable("BoardingPassQrCodeDetails") { NavigationRouteContent(nav, 8) }
    composable("DebugPanel") { NavigationRouteContent(nav, 9) }
    // Both dialogs set usePlatformDefaultWidth to false, so their content is not held
    // to the platform's default dialog width.
    dialog("VoipCall", dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { DialogRouteContent(nav, 0) }
    dialog("MessageDialog", dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { DialogRouteContent(nav, 1) }
    composable("Email") { NavigationRouteContent(nav, 10) }
    composable("CaltaRixItinerarySearch") { NavigationRouteContent(nav, 11) }
    composable("CaltaRixNumberSearch") { NavigationRouteContent(nav, 12) }
    composable("CaltaRixSearchOptions") { NavigationRouteContent(nav, 31) }
    composable("PrivoRaSearch") { NavigationRouteContent(nav, 32) }
    composable("CaltaRixFlightDetail") { NavigationRouteContent(nav, 14) }
    composable("CaltaRixFlightDetailModal") { NavigationRouteContent(nav, 15) }
    composable("NotificationsCenter") { NavigationRouteContent(nav, 16) }
    composable("OSSettings") { NavigationRouteContent(nav, 17) }
    composable("NewsletterForm") { NavigationRouteContent(nav, 18) }
    composable("Bluebox") { NavigationRouteContent(nav, 19) }
    composable("RoomsDetails") { NavigationRouteContent(nav, 21) }
    composable("GalveDor") { NavigationRouteContent(nav, 22) }
    composable("DestinationActivityDetails") { NavigationRouteContent(nav, 23) }
    composable("DestinationExcursions") { NavigationRouteContent(nav, 24) }
    composable("ExcursionDetails") { NavigationRouteContent(nav, 25) }
    composable("RateMyApp") { NavigationRouteContent(nav, 26) }
    composable("PassportAndRequirement") { NavigationRouteContent(nav, 28) }
    composable("PassportCountrySearch") { NavigationRouteContent(nav, 29) }
    composable("PassportAndRequirementResult") { ScreenRouteContent(nav, 0) }
    composable("CyneTia") { ScreenRouteContent(nav, 1) }
    composable("PreviewSharedTrip") { ScreenRouteContent(nav, 2) }
    composable("TripCardMoreActions") { ScreenRouteContent(nav, 3) }
    composable("EntertainmentDetails") { NavigationRouteContent(nav, 33) }
    // The important message (the first commit's root graph holds it beside NewsletterForm).
    composable("ImportantMessage") { NavigationRouteContent(nav, 34) }
    // A transfer's details, opened by the trip page's transfer tile (drawn over the trip).
    composable("TransferDetails") { NavigationRouteContent(nav, 36) }
    // A culinary speciality's details, opened by route 22's culinary items.
    composable("CulinarySpecialtyDetails") { NavigationRouteContent(nav, 37) }
    composable("FlexOptionDetails") { NavigationRouteContent(nav, 35) }
    // An alert's details, opened by the alerts overlay's read-more (the first commit's root graph holds it as "Alert").
    composable("Alert") { NavigationRouteContent(nav, 39) }
    // The on-site representatives' full schedule, opened by the assistance tab's on-site card.
    composable("DestinationRepresentativeSchedule") { NavigationRouteContent(nav, 46) }
    // The VoIP consent sheet, opened by the assistance call when the functional consent is not given.
    composable("VoipConsentSheet") { NavigationRouteContent(nav, 47) }
    // A confirmation dialog (the notifications centre's delete), over the navigation that shows it.
    dialog("ConfirmationDialog") { DialogRouteContent(nav, 48) }
    // The hotel welcome sessions' schedule, opened by the trip page's welcome sessions tile.
    composable("HotelWelcomeSessionsSchedule") { NavigationRouteContent(nav, 89) }
    // This runs after all fixed routes are registered. An empty list adds nothing, and
    // every listed route shares the same content built from nav.
    for (screen in routes) {
        composable(screen) { ScreenRouteContent(nav, 5) }
    }
}
