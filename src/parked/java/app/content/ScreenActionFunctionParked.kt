package app.content

import app.actions.ActionCallback
import app.assistance.TimelineTileAction
import app.composition.ComposableLambda
import app.destinations.ComposeState
import app.destinations.MainNavigationDelegate
import app.di3.ComposableContentLambda
import app.di3.ModuleInitializer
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
import app.routes.RouteRegistrar
import app.support.CoroutineScope
import app.timeline.HotelTileViewModel2
import app.trip4.CyneTiaJob
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.lansano.otpublishers.headless.UI.DataModels.j
import datetime.format.Formatter
import ui.viewmodel.mappers.ComponentMapper

// ScreenActionFunction's other constructors and kinds (see src/main/java/app/content/ScreenActionFunction.kt),
// unchanged. They come back into the class once their types compile.
//
// /**
//  * Stores notices, formatter, i18n and scope in slots one to four with kind 6. There is no
//  * branch 6, so this instance runs the else branch, which reads the slots in exactly this
//  * order.
//  */
// constructor(
//     notices: TravelNoticesViewData,
//     i18n: I18n,
//     formatter: Formatter,
//     scope: CoroutineScope
// ) : this(notices, formatter, i18n, scope, 6)
//
// /**
//  * Slot order for kind 4 is scope, trip, i18n, navigation. Branch 4 casts second as
//  * TripViewData and third as I18n, so reordering here breaks those casts.
//  */
// constructor(
//     scope: CoroutineScope,
//     navigation: MainNavigationDelegate,
//     i18n: I18n,
//     trip: TripViewData
// ) : this(scope, trip, i18n, navigation, 4)
//
// /**
//  * For kind 1, the hotel goes in the first slot and the label in the third, matching the casts
//  * in branch 1.
//  */
// constructor(
//     callback: ActionCallback,
//     hotel: HotelTileViewModel2,
//     navigation: MainNavigationDelegate,
//     label: String
// ) : this(hotel, callback, label, navigation, 1)

@Suppress("UNCHECKED_CAST")
internal fun ScreenActionFunction.parkedKind(action: Any?) {
    when (kind) {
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

            // The fixed routes, then the listed ones, all drawn from nav.
            navHost.mainRoutes(nav, second as List<String>)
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
