/*
 * Packs three captured values and an integer kind into a no-argument function, so a caller can
 * build the work now and run it later through invoke. Kind 0 logs a boarding-pass access event and
 * then navigates to the trip. Kinds 1 through 26 only cast the three values and return them as a
 * Koin parameter list. Kinds 27, 28 and every other value hand them to the library's emit. Each
 * branch casts with as, so a value of the wrong type fails with ClassCastException only when
 * invoke runs, not when the object is built.
 */
package app.assistance

import app.analytics.Analytics
import app.addtrip.AddTripNavigationViewData
import app.alert.viewmodel.AlertNavigationData
import app.baggage.BaggageDimensionsNavigationData
import app.excursion.ExcursionDetailsNavigationData
import app.factory2.ReferenceFunction
import app.factory2.RouteResetHandler
import app.flight5.ExcursionsData
import app.flight5.FlexOptions
import app.flight5.HotelWelcomeSessions
import app.flight5.TravelNoticesViewData
import app.flights.viewmodel.FollowedFlightsViewModel
import app.galvedor.GalveDorNavigationData
import app.home.tiles.NavigationData
import app.model.FlightFields
import app.actions.Action
import app.notices.ActivityViewData
import app.notices.PassportAndRequirementInputData
// The first commit's names for the factory's and FollowedFlightsViewModel's types (the dialogs' data as StepRunner and AppNavigationViewModel name it).
import app.viewmodel.NavigationData as AlertDialog
import app.viewmodel.NavigationData as InfoDialogData
import app.notices.AlertViewData as NoticeViewData
import app.notices.PassportContext
import app.factory2.RouteResetHandler as InputHandler
import app.components3.LoadingViewModel
import app.components3.ErrorViewModel as ContentViewModel
import app.notices.CulinaryViewData
import app.notices.ImportantMessageViewData
import app.passport.PassportRequirementsTripData
import app.trip4.MoreActionsEventHandler
import app.trip4.TripCardMoreActionsNavigationViewData
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import operation.message.OperationMessageNavigationData
import org.koin.core.parameter.parametersOf
import app.destinations.MainNavigationDelegate
import app.factory2.TripContext
import app.model.Placement
import app.trip.events.BoardingPassAnalytics
import app.trip2.getTripTabDistance
import app.ui.Timestamp

/** Deferred action holding three captured values; [kind] selects what runs on [invoke]. */
class ActionInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The result type depends on the branch: Unit for kind 0, a Koin parameter list for kinds 1 to
     * 26, and whatever emit returns for the rest, so callers must know which kind they built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val tripContext = second as TripContext
            val placement = first as Placement
            val tripTab = tripContext.tripTab
            // The event needs a distance even when the placement has none for this tab, so a
            // Timestamp built from minScore fills in; only the analytics event receives this
            // fallback.
            val distance = placement.getTripTabDistance(tripTab) ?: Timestamp(placement.minScore)
            val pageSection = tripContext.tab
            // The event is logged before navigating, from the same tab and section read above; the
            // navigation call then gets the raw getTripTabDistance result, which may be null.
            Analytics.logLazyEvent(
                BoardingPassAnalytics.AccessBoardingPass(pageSection, tripTab, distance)
            )
            (third as MainNavigationDelegate).navigateToTrip(
                placement.id,
                placement.getTripTabDistance(tripTab),
                tripTab
            )
            // Unit is returned explicitly so the branch's value does not depend on what
            // navigateToTrip returns.
            Unit
        }
        // The view-model factory's Koin parameters (ScreenViewModelFactory builds the same
        // lists in its own parameters lambdas). Kinds 4, 5, 9, 11, 17, 21 and 25 pack the three values into one array.
        // Argument order differs per kind: the scope is usually third, but kind 2 takes it second.
        1 -> parametersOf(first as AlertDialog, second as Action, third as CoroutineScope)
        // This NavigationData comes from app.home.tiles, not the aliased app.viewmodel type used
        // by kinds 1 and 6.
        2 -> parametersOf(first as NavigationData, second as CoroutineScope, third as Function1<*, *>)
        3 -> parametersOf(first as String, second as Function1<*, *>, third as CoroutineScope)
        // Spreading a three-element array into the vararg gives the same parameter list as passing
        // the three values directly, as the neighbouring kinds do.
        4 -> parametersOf(*arrayOf<Any?>(first as HotelWelcomeSessions, second as Action, third as CoroutineScope))
        5 -> parametersOf(*arrayOf<Any?>(first as PassportRequirementsTripData, second as Action, third as CoroutineScope))
        // InfoDialogData and AlertDialog both alias app.viewmodel.NavigationData, so kinds 1 and 6
        // accept the same first type and differ only in the second value's type.
        6 -> parametersOf(first as InfoDialogData, second as ReferenceFunction, third as CoroutineScope)
        7 -> parametersOf(first as ImportantMessageViewData, second as Function0<*>, third as CoroutineScope)
        8 -> parametersOf(first as BaggageDimensionsNavigationData, second as Action, third as CoroutineScope)
        9 -> parametersOf(*arrayOf<Any?>(first as AlertNavigationData, second as Action, third as CoroutineScope))
        10 -> parametersOf(*arrayOf<Any?>(first as NoticeViewData, second as ReferenceFunction, third as CoroutineScope))
        11 -> parametersOf(*arrayOf<Any?>(first as FlightFields, second as Action, third as CoroutineScope))
        // InputHandler is an alias of RouteResetHandler, so kinds 12, 18 and 25 take the same
        // handler type under two names.
        12 -> parametersOf(first as PassportContext, second as InputHandler, third as CoroutineScope)
        // Kinds 13 and 14 put a function first and the other value second; the receiving
        // definition reads parameters by index, so swapping two casts changes which value lands at
        // each position.
        13 -> parametersOf(first as Function1<*, *>, second as Action, third as CoroutineScope)
        14 -> parametersOf(first as Function2<*, *, *>, second as AddTripNavigationViewData, third as CoroutineScope)
        15 -> parametersOf(first as ExcursionDetailsNavigationData, second as ReferenceFunction, third as CoroutineScope)
        16 -> parametersOf(first as FlexOptions, second as Function1<*, *>, third as CoroutineScope)
        17 -> parametersOf(*arrayOf<Any?>(first as String, second as ReferenceFunction, third as CoroutineScope))
        18 -> parametersOf(first as PassportAndRequirementInputData, second as InputHandler, third as CoroutineScope)
        19 -> parametersOf(first as GalveDorNavigationData, second as ReferenceFunction, third as CoroutineScope)
        // This ErrorViewModel is the app.viewmodels class, distinct from the app.components3
        // ErrorViewModel that the final branch casts to under the alias ContentViewModel.
        20 -> parametersOf(first as ErrorViewModel, second as Function0<*>, third as CoroutineScope)
        21 -> parametersOf(*arrayOf<Any?>(first as ExcursionsData, second as ReferenceFunction, third as CoroutineScope))
        22 -> parametersOf(first as TripCardMoreActionsNavigationViewData, second as MoreActionsEventHandler, third as CoroutineScope)
        23 -> parametersOf(first as ActivityViewData, second as ReferenceFunction, third as CoroutineScope)
        24 -> parametersOf(first as CulinaryViewData, second as ReferenceFunction, third as CoroutineScope)
        25 -> parametersOf(*arrayOf<Any?>(first as TravelNoticesViewData, second as RouteResetHandler, third as CoroutineScope))
        26 -> parametersOf(first as OperationMessageNavigationData, second as Action, third as CoroutineScope)
        // Kinds 27 and 28 and the fallback all pass the FollowedFlightsViewModel and scope to
        // emit; only the first value's cast, and so the type emit receives, differs.
        27 -> emit(first as VMDListViewModel<*>, second as FollowedFlightsViewModel, third as CoroutineScope)
        // Any kind outside 0 to 28, negatives included, falls to the next branch and must
        // therefore carry a ContentViewModel as first.
        28 -> emit(first as LoadingViewModel, second as FollowedFlightsViewModel, third as CoroutineScope)
        else -> emit(first as ContentViewModel, second as FollowedFlightsViewModel, third as CoroutineScope)
    }
}
