package app.content

import app.actions.ActionCallback
import app.assistance.TimelineTileAction
import app.composition.ComposableLambda
import app.destinations.ComposeState
import app.destinations.MainNavigationDelegate
import app.di3.ComposableContentLambda
import app.di3.DialogRouteContent
import app.di3.ModuleInitializer
import app.di3.NavigationRouteContent
import app.di3.ScreenRouteContent
import app.dialogs.DialogProperties
import app.flight5.AddOptionPlus
import app.flight5.BaggageDimensions
import app.flight5.Identified
import app.flight5.Transfer
import app.flight5.TravelNoticesViewData
import app.i18n.I18n
import app.navgraph.NavGraphBuilder
import app.notices.TripViewData
import app.reports.ReportItemViewModel
import app.routelists.RouteListRegistrar
import app.routes.RouteRegistrar
import app.support.CoroutineScope
import app.timeline.HotelTileViewModel2
import app.trip4.CyneTiaJob
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.lansano.otpublishers.headless.UI.DataModels.j
import datetime.format.Formatter
import ui.viewmodel.mappers.ComponentMapper

// Holds several actions in one class; kind selects which one invoke runs.
class ScreenActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : ActionCallback {

    /**
     * Stores notices, formatter, i18n and scope in slots one to four with kind 6. There is no
     * branch 6, so this instance runs the else branch, which reads the slots in exactly this
     * order.
     */
    constructor(
        notices: TravelNoticesViewData,
        i18n: I18n,
        formatter: Formatter,
        scope: CoroutineScope
    ) : this(notices, formatter, i18n, scope, 6)

    /**
     * Slot order for kind 4 is scope, trip, i18n, navigation. Branch 4 casts second as
     * TripViewData and third as I18n, so reordering here breaks those casts.
     */
    constructor(
        scope: CoroutineScope,
        navigation: MainNavigationDelegate,
        i18n: I18n,
        trip: TripViewData
    ) : this(scope, trip, i18n, navigation, 4)

    /**
     * For kind 1, the hotel goes in the first slot and the label in the third, matching the casts
     * in branch 1.
     */
    constructor(
        callback: ActionCallback,
        hotel: HotelTileViewModel2,
        navigation: MainNavigationDelegate,
        label: String
    ) : this(hotel, callback, label, navigation, 1)

    /**
     * The caller chooses kind, and kind decides how item is cast in invoke: kind 0 expects
     * AddOptionPlus, 2 a Transfer and 3 BaggageDimensions. A mismatch fails only when invoke runs.
     */
    constructor(
        callback: ActionCallback,
        i18n: I18n,
        navigation: MainNavigationDelegate,
        item: Identified,
        kind: Int
    ) : this(item, callback, i18n, navigation, kind)

    /**
     * Every slot and the action are cast without checks, so a wrong type or a null action throws
     * at call time, never at construction. Generic casts cannot check element types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?) {

        // Any kind outside 0 to 5 falls to the else branch, including the 6 set by the notices
        // constructor.
        when (kind) {

            0 -> {

                val data = first as AddOptionPlus
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                // For kinds 0 to 3 the action argument is the button that receives the new action,
                // not an event payload.
                val model = action as VMDButtonViewModelImpl<*>

                // Each branch passes its objects to TimelineTileAction in a different order with a
                // different trailing number. Keep each order and number together when editing.
                model.setAction(
                    TimelineTileAction(data, main, i18n, nav, 2)
                )
            }

            1 -> {

                val hotel = first as HotelTileViewModel2
                val main = second as ActionCallback
                val label = third as String
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                model.setAction(
                    TimelineTileAction(main, hotel, nav, label, 5)
                )
            }

            2 -> {

                val transfer = first as Transfer
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                model.setAction(
                    TimelineTileAction(main, i18n, nav, transfer, 8)
                )
            }

            3 -> {

                val baggage = first as BaggageDimensions
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                // Unlike kinds 0 to 2, this branch assigns actionBlock directly instead of calling
                // setAction.
                model.actionBlock =
                    TimelineTileAction(main, i18n, nav, baggage, 9)
            }

            4 -> {
                // Here the action is the trip identifier string. The scope in the first slot is
                // used only to start the job.
                val tripId = action as String
                val i18n = third as I18n
                val viewModel = second as TripViewData
                val nav = fourth as MainNavigationDelegate

                val jobData = CyneTiaJob(nav, tripId, i18n, viewModel, null)

                // Starts the job on the given scope with default context and start mode
                j.A(first as CoroutineScope, null, null, jobData, 3)
            }

            // Kind 5 expects first to hold a route name, second a list of extra route names, third
            // a ComposableLambda and fourth the ComposeState.
            5 -> {
                val navHost = action as NavGraphBuilder
                val wrapped = third as ComposableLambda

                // The first route renders the lambda from the third slot. Every later route
                // renders content built from the navigation state instead.
                RouteRegistrar.composable(
                    navHost, first as String, null, null,
                    ComposableLambda(17933401, true, ComposableContentLambda(wrapped, 2)), 126
                )

                val nav = fourth as ComposeState

                RouteRegistrar.composable(
                    navHost, "Webview", null, null,
                    ComposableLambda(415509968, true, NavigationRouteContent(nav, 13)), 126
                )

                RouteRegistrar.composable(
                    navHost, "Phone", null, null,
                    ComposableLambda(55050257, true, NavigationRouteContent(nav, 20)), 126
                )

                RouteRegistrar.composable(
                    navHost, "Share", null, null,
                    ComposableLambda(-305409454, true, NavigationRouteContent(nav, 27)), 126
                )

                RouteRegistrar.composable(
                    navHost, "Messenger", null, null,
                    ComposableLambda(-665869165, true, ScreenRouteContent(nav, 4)), 126
                )

                // Routes that pass two non-null extra arguments end with 102, and all others end
                // with 126. Keep that pairing when adding a route.
                RouteRegistrar.composable(
                    navHost, "AddTrip", ModuleInitializer(7), ComponentMapper(28),
                    ComposableLambda(-1026328876, true, ScreenRouteContent(nav, 6)), 102
                )

                RouteRegistrar.composable(
                    navHost, "PdfFile", null, null,
                    ComposableLambda(-1386788587, true, ScreenRouteContent(nav, 7)), 126
                )

                RouteRegistrar.composable(
                    navHost, "TripDetails", ComponentMapper(29), ModuleInitializer(0),
                    ComposableLambda(-1747248298, true, NavigationRouteContent(nav, 1)), 102
                )

                RouteRegistrar.composable(
                    navHost, "MapLocation", null, null,
                    ComposableLambda(-2107708009, true, NavigationRouteContent(nav, 2)), 126
                )

                RouteRegistrar.composable(
                    navHost, "MapLocation", null, null,
                    ComposableLambda(1826799576, true, NavigationRouteContent(nav, 3)), 126
                )

                RouteRegistrar.composable(
                    navHost, "TravelRequirements", null, null,
                    ComposableLambda(423410342, true, NavigationRouteContent(nav, 4)), 126
                )

                RouteRegistrar.composable(
                    navHost, "BaggageDimensions", null, null,
                    ComposableLambda(62950631, true, NavigationRouteContent(nav, 5)), 126
                )

                RouteRegistrar.composable(
                    navHost, "OperationMessage", null, null,
                    ComposableLambda(-297509080, true, NavigationRouteContent(nav, 6)), 126
                )

                RouteRegistrar.composable(
                    navHost, "BoardingPasses", null, null,
                    ComposableLambda(-657968791, true, NavigationRouteContent(nav, 7)), 126
                )

                RouteRegistrar.composable(
                    navHost, "BoardingPassQrCodeDetails", null, null,
                    ComposableLambda(-1018428502, true, NavigationRouteContent(nav, 8)), 126
                )

                RouteRegistrar.composable(
                    navHost, "DebugPanel", null, null,
                    ComposableLambda(-1378888213, true, NavigationRouteContent(nav, 9)), 126
                )

                // Both dialogs set usePlatformDefaultWidth to false, so their content is not held
                // to the platform's default dialog width.
                RouteRegistrar.dialog(
                    navHost, "VoipCall",
                    DialogProperties(usePlatformDefaultWidth = false),
                    ComposableLambda(-1789569091, true, DialogRouteContent(nav, 0))
                )

                RouteRegistrar.dialog(
                    navHost, "MessageDialog",
                    DialogProperties(usePlatformDefaultWidth = false),
                    ComposableLambda(-1427597260, true, DialogRouteContent(nav, 1))
                )

                RouteRegistrar.composable(
                    navHost, "Email", null, null,
                    ComposableLambda(-1739347924, true, NavigationRouteContent(nav, 10)), 126
                )

                RouteRegistrar.composable(
                    navHost, "CaltaRixItinerarySearch", ModuleInitializer(1), ModuleInitializer(2),
                    ComposableLambda(-2099807635, true, NavigationRouteContent(nav, 11)), 102
                )

                RouteRegistrar.composable(
                    navHost, "CaltaRixNumberSearch", ModuleInitializer(3), ModuleInitializer(4),
                    ComposableLambda(1834699950, true, NavigationRouteContent(nav, 12)), 102
                )

                RouteRegistrar.composable(
                    navHost, "CaltaRixFlightDetail", null, null,
                    ComposableLambda(1474240239, true, NavigationRouteContent(nav, 14)), 126
                )

                RouteRegistrar.composable(
                    navHost, "CaltaRixFlightDetailModal", ModuleInitializer(5), ModuleInitializer(6),
                    ComposableLambda(2134061189, true, NavigationRouteContent(nav, 15)), 102
                )

                RouteRegistrar.composable(
                    navHost, "NotificationsCenter", ModuleInitializer(8), ModuleInitializer(9),
                    ComposableLambda(1773601478, true, NavigationRouteContent(nav, 16)), 102
                )

                RouteRegistrar.composable(
                    navHost, "OSSettings", null, null,
                    ComposableLambda(1413141767, true, NavigationRouteContent(nav, 17)), 126
                )

                RouteRegistrar.composable(
                    navHost, "NewsletterForm", null, null,
                    ComposableLambda(1052682056, true, NavigationRouteContent(nav, 18)), 126
                )

                RouteRegistrar.composable(
                    navHost, "Bluebox", null, null,
                    ComposableLambda(692222345, true, NavigationRouteContent(nav, 19)), 126
                )

                RouteRegistrar.composable(
                    navHost, "RoomsDetails", null, null,
                    ComposableLambda(331762634, true, NavigationRouteContent(nav, 21)), 126
                )

                RouteRegistrar.composable(
                    navHost, "GalveDor", null, null,
                    ComposableLambda(-28697077, true, NavigationRouteContent(nav, 22)), 126
                )

                RouteRegistrar.composable(
                    navHost, "DestinationActivityDetails", null, null,
                    ComposableLambda(-389156788, true, NavigationRouteContent(nav, 23)), 126
                )

                RouteRegistrar.composable(
                    navHost, "DestinationExcursions", null, null,
                    ComposableLambda(-749616499, true, NavigationRouteContent(nav, 24)), 126
                )

                RouteRegistrar.composable(
                    navHost, "ExcursionDetails", ModuleInitializer(10), ModuleInitializer(11),
                    ComposableLambda(-1110076210, true, NavigationRouteContent(nav, 25)), 102
                )

                RouteRegistrar.composable(
                    navHost, "RateMyApp", null, null,
                    ComposableLambda(-450255260, true, NavigationRouteContent(nav, 26)), 126
                )

                RouteRegistrar.composable(
                    navHost, "PassportAndRequirement", ModuleInitializer(12), ModuleInitializer(13),
                    ComposableLambda(-810714971, true, NavigationRouteContent(nav, 28)), 102
                )

                RouteRegistrar.composable(
                    navHost, "PassportCountrySearch", ModuleInitializer(14), ComponentMapper(25),
                    ComposableLambda(-1171174682, true, NavigationRouteContent(nav, 29)), 102
                )

                RouteRegistrar.composable(
                    navHost, "PassportAndRequirementResult", ComponentMapper(26), ComponentMapper(27),
                    ComposableLambda(-1531634393, true, ScreenRouteContent(nav, 0)), 102
                )

                RouteRegistrar.composable(
                    navHost, "CyneTia", null, null,
                    ComposableLambda(-1892094104, true, ScreenRouteContent(nav, 1)), 126
                )

                RouteRegistrar.composable(
                    navHost, "PreviewSharedTrip", null, null,
                    ComposableLambda(2042413481, true, ScreenRouteContent(nav, 2)), 126
                )

                RouteRegistrar.composable(
                    navHost, "TripCardMoreActions", null, null,
                    ComposableLambda(1681953770, true, ScreenRouteContent(nav, 3)), 126
                )

                // This cast does not verify element types. A non-String entry fails only when the
                // loop reads it.
                val routes = second as List<String>

                // This runs after all fixed routes are registered. An empty list adds nothing, and
                // every listed route shares the same content built from nav.
                for (screen in routes) {

                    RouteListRegistrar.composable(
                        navHost,
                        screen,
                        ComposableLambda(-246973954, true, ScreenRouteContent(nav, 5))
                    )
                }
            }

            else -> {

                // This is the default branch, reached by kind 6. Slots hold notices, formatter,
                // i18n and scope in that order.
                val notices = first as TravelNoticesViewData

                val list = action as VMDListViewModelImpl<ReportItemViewModel>

                // Replaces the list's elements wholesale, one ReportItemViewModel per section in
                // section order. With no sections the list is empty and the other slots are never
                // cast.
                list.elements =
                    notices.sections.map {

                        ReportItemViewModel(
                            third as I18n,
                            second as Formatter,
                            it,
                            fourth as CoroutineScope
                        )
                    }
            }
        }
    }
}
