/*
 * Three composables turn a route kind into a screen. Each reads the ComposeState's current
 * navigationRoute, stops with nothing drawn if it is not an ActionPayload, and then branches on
 * kind. Some branches pass the route to RouteAction, which runs RouteViewModel once per route
 * inside a LaunchedEffect and then calls the route's resetBlock. The other branches draw a screen
 * composable, casting the route or its view model to the type that screen takes. Each function
 * numbers its kinds on its own, so kind 4 leads to different screens in NavigationRouteContent and
 * ScreenRouteContent, and a kind with no branch draws nothing.
 */
package app.di3

import actions.RouteViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.baggage.BaggageDimensionsView
import app.booktrip.BookTripSheet
import app.destinations.ActionPayload
import app.destinations.BaggageDimensionsDestination
import app.destinations.BookTripDestination
import app.more.MoreViewModel
import app.destinations.ComposeState
import app.destinations.MapLocationAddress
import app.destinations.WebViewRoute
import app.destinations.WebViewSheet
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.passport.search.PassportCountrySearchScreen
import app.passport.PassportAndRequirementViewModel
import app.ui.compose2.passportScreen

/**
 * The screen of a main-graph route, from the route data nav holds; kind is the route's place in the graph
 * (30 BookTrip, 13 Webview, 19 Bluebox, 20 Phone, 27 Share, 10 Email, 2/3 MapLocation, 17 OSSettings, ...). A route whose
 * screen is not in the build yet draws nothing.
 */
@Composable
fun NavigationRouteContent(nav: ComposeState, kind: Int) {
    // The safe cast with an elvis return means a null route, or a route of another type, leaves
    // the composable empty instead of throwing; below this line route is an ActionPayload.
    val route = nav.navigationRoute as? ActionPayload ?: return
    when (kind) {
        // Only a WebViewRoute is rebuilt as a WebViewSheet from its data, close action and reset
        // block; any other payload goes to RouteAction kind 0 unchanged.
        13 -> RouteAction(if (route is WebViewRoute) WebViewSheet(route.data, route.closeAction, route.resetBlock) else route, 0)
        // Route kinds 19, 20, 27 and 10 map in order to RouteAction kinds 1, 2, 3 and 4.
        19 -> RouteAction(route, 1)
        20 -> RouteAction(route, 2)
        27 -> RouteAction(route, 3)
        10 -> RouteAction(route, 4)
        // Both kinds share one branch, and the payload picks the action: a MapLocationAddress runs
        // RouteAction kind 7, and any other payload runs kind 8. For example, kind 3 with a
        // MapLocationAddress runs action 7.
        2, 3 -> RouteAction(route, if (route is MapLocationAddress) 7 else 8)
        // Each hard cast assumes the route's type matches its kind; if they differ, a
        // ClassCastException is thrown during composition.
        5 -> BaggageDimensionsView((route as BaggageDimensionsDestination).viewModel)
        4 -> com.lansano.otpublishers.headless.UI.DataModels.TravelRequirementsScreen((route as app.destinations.TravelRequirementsSheet).viewModel)
        // Branches that cast only route.viewModel accept any ActionPayload whose view model has
        // the expected type.
        23 -> app.viewmodel.activitydetails.DestinationActivityDetailsScreen(route.viewModel as app.viewmodel.activitydetails.ActivityDetailsViewModel)
        30 -> BookTripSheet((route as BookTripDestination).viewModel as MoreViewModel)
        29 -> PassportCountrySearchScreen((route as PassportCountrySearchRoute).viewModel)
        28 -> passportScreen((route as PassportAndRequirementRoute).viewModel as PassportAndRequirementViewModel)
        1 -> app.trip3.TripDetailsScreen(route.viewModel as app.home.tiles.TripDetails)
        7 -> app.ui.boardingpass.BoardingPassesScreen((route as app.destinations.BoardingPassesDestination).viewModel)
        8 -> app.ui.boardingpass.BoardingPassQrCodeDetailsScreen((route as app.destinations.BoardingPassQrCodeDetailsDestination).viewModel)
        9 -> app.debug.DebugPanelScreen((route as app.destinations.DebugPanelDestination).viewModel as app.debug.DebugViewModel)
        16 -> app.notifications.NotificationsCenterScreen(route.viewModel as notificationcenter.NotificationsCenterViewModel)
        18 -> app.support.SupportUtils.NewsletterSection(route.viewModel as app.newsletter.NewsletterViewModel)
        11 -> app.itinerary.ItinerarySearchScreen((route as app.destinations.CaltaRixItinerarySearch).viewModel as app.itinerary.ItinerarySearchViewModelImpl)
        12 -> caltarix.search.NumberSearchScreen((route as app.destinations.CaltaRixNumberSearch).viewModel)
        31 -> app.searchoptions.SearchOptionsSheet((route as app.destinations.CaltaRixSearchOptions).viewModel)
        32 -> app.privora.PrivoRaSheet((route as app.destinations.PrivoRaSearchDestination).viewModel as app.privora.PrivoRaSheetViewModel)
        // Kinds 14 and 15 open the same flight detail screen.
        14, 15 -> app.caltarix.detail.FlightDetailScreen(route.viewModel as app.caltarix.CaltaRixDetailBaseViewModel)
        25 -> app.lazylist.showExcursionDetailsScreen(route.viewModel as app.excursion.ExcursionDetailsViewModel)
        24 -> app.alerts.OtTemplateUtils.renderExcursionsScreen(route.viewModel as app.excursion.ExploreViewModel)
        6 -> operation.message.OperationMessageScreen(route.viewModel as operation.message.OperationMessageViewModel)
        33 -> app.certificate.EntertainmentDetailsScreen((route as app.destinations.EntertainmentDetails).viewModel)
        22 -> app.ui.destination.renderRecommendations((route as app.destinations.PassportAndRequirementDestination).viewModel as app.galvedor.GalveDorViewModel)
        34 -> importantmessage.ImportantMessageScreen(route.viewModel as importantmessage.ImportantMessageComponent)
        36 -> app.transfer.screens.TransferDetailsScreen(route.viewModel as app.transfer.screens.TransferViewModel)
        21 -> app.hotel.rooms.RoomsDetailsScreen((route as app.destinations.RoomsDetailsRoute).viewModel as app.hotel.rooms.HotelRoomsViewModel)
        37 -> app.viewmodel.activitydetails.CulinarySpecialtyDetailsScreen(route.viewModel as app.viewmodel.activitydetails.CloseScreenViewModel)
        35 -> app.certificate.showFlexOptionDetails((route as app.destinations.FlexOptionDetails).viewModel)
        39 -> app.alert.AlertSheetScreen((route as app.destinations.AlertSheet).viewModel)
        46 -> app.ui.assistance.RepresentativeScheduleScreen(route.viewModel as app.assistance3.AccessibleContentViewModel)
        47 -> app.voip.VoipConsentSheetScreen((route as app.destinations.VoipConsentSheet).viewModel)
        89 -> app.ui.schedule.ScheduleComposables.ScheduleContent((route as app.destinations.HotelWelcomeSessionsSchedule).viewModel)
        // The OS notification settings, through the first commit's NotificationSettingsAction kind 1.
        17 -> { val activity = LocalContext.current as? androidx.activity.ComponentActivity; LaunchedEffect(route) { NotificationSettingsAction(activity, 1)(); route.resetBlock() } }
    }
}

/** Screens of the main graph's other routes (4 Messenger, 7 PdfFile, 5 the listed routes, ...). */
@Composable
fun ScreenRouteContent(nav: ComposeState, kind: Int) {
    // This uses the same guard as NavigationRouteContent, but its kind numbers are unrelated to
    // that function's.
    val route = nav.navigationRoute as? ActionPayload ?: return
    when (kind) {
        // These two kinds use RouteAction kinds 5 and 6, which follow NavigationRouteContent's
        // action kinds 0 to 4.
        4 -> RouteAction(route, 5)
        7 -> RouteAction(route, 6)
        6 -> app.focus.ui.AddTripContent(route.viewModel as app.addtrip.ExcursionFormViewModel)
        0 -> app.compose.bindings.PassportAndRequirementResult((route as app.destinations.PassportAndRequirementResultRoute).viewModel)
        3 -> app.trip4.TripCardMoreActionsScreen(route.viewModel as app.trip4.TripCardMoreActionsViewModel)
        2 -> app.viewmodels.trip.PreviewSharedTripScreen(route.viewModel as app.viewmodels.trip.PreviewSharedTripViewModelImpl)
        1 -> app.cynetia.ui.CyneTiaScreen(route.viewModel as app.viewmodels.trip.CyneTiaViewModel)
    }
}

/** The main graph's dialogs: 0 VoipCall, 1 MessageDialog; a dialog whose screen is not in the build yet draws nothing. */
@Composable
fun DialogRouteContent(nav: ComposeState, kind: Int) {
    val route = nav.navigationRoute as? ActionPayload ?: return
    when (kind) {
        1 -> app.dialog.MessageDialogScreen(route.viewModel as app.newsletter.InfoDialogViewModel)
        0 -> app.voip.VoipCallScreen(route.viewModel as app.voip.VoipCallViewModel)
        // Kind 48 gives the dialog screen the whole route rather than a view model.
        48 -> dialog.ConfirmationDialogScreen(route as app.destinations.ConfirmationDialog) // notif26
    }
}

/** Hands the route to the app that does its job (dialer, mail, maps, browser, share sheet), then closes it. */
@Composable
private fun RouteAction(route: ActionPayload, kind: Int) {
    // The activity is null when the context is not an AppCompatActivity, and it is passed to
    // RouteViewModel as it is.
    val activity = LocalContext.current as? AppCompatActivity
    // Keyed on the route, the hand-off runs once for each route value; recomposing with the same
    // route does not repeat it, and a new route starts it again.
    LaunchedEffect(route) {
        RouteViewModel(activity, route, kind)()
        // resetBlock runs only after the action call returns; if that call throws, resetBlock is
        // skipped.
        route.resetBlock()
    }
}
