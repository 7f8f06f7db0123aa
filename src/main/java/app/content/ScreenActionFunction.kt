/*
 * Packs up to four untyped slots and an integer kind into one ActionCallback; invoke casts the
 * slots back to the types that kind expects and acts on its argument. Kinds 0 to 3 attach a button
 * action that builds and runs a TimelineTileAction, kind 4 launches a suspend job, kind 5
 * registers composable routes, and any other kind fills a list model from notice sections. The
 * secondary constructors fix the slot order each kind's casts read. If the slots do not match the
 * kind, invoke throws a ClassCastException.
 */
package app.content

import app.actions.ActionCallback
import app.assistance.TimelineTileAction
import app.destinations.MainNavigationDelegate
import app.flight5.BaggageDimensions
import app.flight5.Identified
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import app.notices.TripViewData
import app.timeline.HotelTileViewModelImpl
import app.flight5.TravelNoticesViewData
import app.travelrequirements.TravelRequirementViewModel as ReportItemViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import datetime.format.Formatter
import app.trip4.cyneTia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.destinations.ComposeState
import app.di3.ComposableContentLambda

// Holds several actions in one class; kind selects which one invoke runs.
class ScreenActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : ActionCallback {

    /**
     * Kind 6 falls into the else branch, which reads notices, formatter, i18n and scope from the
     * first to fourth slots, so the arguments are reordered here.
     */
    constructor(
        notices: TravelNoticesViewData,
        i18n: I18n,
        formatter: Formatter,
        scope: CoroutineScope
    ) : this(notices, formatter, i18n, scope, 6)

    /**
     * Kind 4 reads the scope from the first slot and launches the job on it; the trip goes second
     * and navigation fourth.
     */
    constructor(
        scope: CoroutineScope,
        navigation: MainNavigationDelegate,
        i18n: I18n,
        trip: TripViewData
    ) : this(scope, trip, i18n, navigation, 4)

    /**
     * Serves kinds 0, 2 and 3, which all read item, callback, i18n and navigation in that slot
     * order. The item must match the kind's cast: AddOptionPlus for 0, Transfer for 2 and
     * BaggageDimensions for 3.
     */
    constructor(
        callback: ActionCallback,
        i18n: I18n,
        navigation: MainNavigationDelegate,
        item: Identified,
        kind: Int
    ) : this(item, callback, i18n, navigation, kind)

    /**
     * Kind 1 keeps navigation nullable, matching the nullable cast in invoke, and puts the label
     * in the third slot.
     */
    constructor(
        callback: ActionCallback,
        hotel: HotelTileViewModelImpl,
        navigation: MainNavigationDelegate?,
        label: String
    ) : this(hotel, callback, label, navigation, 1)

    /**
     * The unchecked casts are the generic ones: List<String> in kind 5 and the typed list model in
     * the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?) {

        // What action means depends on kind: a button model for 0 to 3, a trip identifier for 4, a
        // NavGraphBuilder for 5, and a list model otherwise.
        when (kind) {

            0 -> {

                val data = first as app.flight5.AddOptionPlus
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                // Nothing runs yet; the stored block creates a fresh TimelineTileAction with kind
                // 2 and invokes it each time the button fires.
                model.setAction {
                    TimelineTileAction(data, main, i18n, nav, 2)()
                }
            }

            2 -> {

                val transfer = first as app.flight5.Transfer
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                // Same deferred pattern as kind 0, but the transfer is passed last and the tile
                // kind is 8.
                model.actionBlock =
                    { TimelineTileAction(main, i18n, nav, transfer, 8)() }
            }

            3 -> {

                val baggage = first as BaggageDimensions
                val main = second as ActionCallback
                val i18n = third as I18n
                val nav = fourth as MainNavigationDelegate

                val model = action as VMDButtonViewModelImpl<*>

                // Baggage dimensions go last and the tile kind is 9; the block runs only when the
                // button fires.
                model.actionBlock =
                    { TimelineTileAction(main, i18n, nav, baggage, 9)() }
            }

            4 -> {
                // Here the action is the trip identifier string. The scope in the first slot is
                // used only to start the job.
                // (The share screen, the share callback's caller, passes its card's picture in Base64, or null.)
                val tripId = action as String?
                val i18n = third as I18n
                val viewModel = second as TripViewData
                val nav = fourth as MainNavigationDelegate

                // The first commit's CyneTiaJob: the share job (app/trip4/CyneTiaJob.kt).
                val jobData: suspend CoroutineScope.() -> Unit = { cyneTia(tripId, nav, i18n, viewModel) }

                // Starts the job on the given scope with default context and start mode
                (first as CoroutineScope).launch(block = jobData)
            }

            1 -> {

                // The first three casts must succeed, or the button never gets its action.
                val hotel = first as HotelTileViewModelImpl
                val main = second as ActionCallback
                val label = third as String
                // The hotel tile's navigation may be null (TimelineTileAction kind 5 then only tracks).
                val nav = fourth as MainNavigationDelegate?

                val model = action as VMDButtonViewModelImpl<*>

                model.setAction {
                    TimelineTileAction(main, hotel, nav, label, 5)()
                }
            }

            5 -> {
                val navHost = action as NavGraphBuilder
                val wrapped = third as ComposableLambda

                // Registers the route named by the first slot, running the stored composable
                // through ComposableContentLambda kind 2 with the current composer.
                navHost.composable(first as String) { ComposableContentLambda(wrapped, 2).invoke(this, it, currentComposer, 0) }

                val nav = fourth as ComposeState

                // The fixed routes, then the listed ones, all drawn from nav.
                navHost.mainRoutes(nav, second as List<String>)
            }

            else -> {

                // Catches every kind not listed above, including 6 from the first secondary
                // constructor.
                val notices = first as TravelNoticesViewData

                val list = action as VMDListViewModelImpl<ReportItemViewModel>

                // Replaces the elements with one ReportItemViewModel per section, in section
                // order; an empty sections list leaves the list empty.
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
