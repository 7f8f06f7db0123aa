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
import app.i18n.I18n
import app.navgraph.NavGraphBuilder
import app.notices.TripViewData
import app.routes.RouteRegistrar
import app.support.CoroutineScope
import app.timeline.HotelTileViewModel2
import app.trip4.CyneTiaJob
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.lansano.otpublishers.headless.UI.DataModels.j
import ui.viewmodel.mappers.ComponentMapper

// ScreenActionFunction's other constructors and kind 4 (see src/main/java/app/content/ScreenActionFunction.kt,
// where kind 4 is in as the job it starts, kind 5 as it was, kind 1 as the hotel tile's website button and kind 6 as it was), unchanged. They come back into the class once their types compile.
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

@Suppress("UNCHECKED_CAST")
internal fun ScreenActionFunction.parkedKind(action: Any?) {
    when (kind) {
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


    }
}
