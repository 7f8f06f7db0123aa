package app.assistance

import app.addtrip.AddTripNavigationViewData
import app.alerts.AlertDialog
import app.analytics.Analytics
import app.baggage.BaggageDimensionsNavigationData
import app.components.ContentViewModel
import app.components.SectionViewModel
import app.galvedor.GalveDorNavigationData
import app.viewmodels.ErrorViewModel
import app.dialogs.InfoDialogData
import app.excursion.ExcursionDetailsNavigationData
import app.flights.viewmodel.FollowedFlightsViewModel
import app.handlers.InputHandler
import app.home.tiles.NavigationData
import app.model.Placement
import app.navigation.ConsentResetRouteReference
import app.navigation.ReferenceFunction
import app.navigation.ResetRouteReference
import app.navigation.RouteResetHandler
import app.navigation.RouteResetReference
import app.destinations.MainNavigationDelegate
import app.notices.ActivityViewData
import app.notices.CulinaryViewData
import app.notices.ImportantMessageViewData
import app.notices.NoticeViewData
import app.notices.PassportAndRequirementInputData
import app.notices.TripEvent
import operation.message.OperationMessageNavigationData
import app.passport.PassportRequirementsTripData
import app.model.Settings2
import app.trip4.MoreActionsEventHandler
import app.trip4.TripCardMoreActionsNavigationViewData
import app.alert.viewmodel.AlertNavigationData
import app.flight5.ExcursionsData
import app.flight5.FlexOptions
import app.flight5.HotelWelcomeSessions
import app.flight5.TravelNoticesViewData
import app.factory2.TripContext
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import com.lansano.otpublishers.headless.Internal.Network.l_2
import kotlinx.coroutines.CoroutineScope

// ActionInvoker's kinds 1, 6, 10, 12, 18, 28 and its fallback (see src/main/java/app/assistance/ActionInvoker.kt), unchanged. They
// come back into invoke's `when (kind)` once l_2.y and their types compile.
internal fun ActionInvoker.parkedKind(): Any? = when (kind) {
    // Argument order differs per kind: the scope is usually third, but kind 2 takes it second.
    1 -> l_2.y(first as AlertDialog, second as ConsentResetRouteReference, third as CoroutineScope)
    // Kinds 4, 5, 9, 10, 11, 17, 21 and 25 pass the three values packed into one array rather
    // than as separate arguments.
    6 -> l_2.y(first as InfoDialogData, second as ReferenceFunction, third as CoroutineScope)
    10 -> l_2.y(arrayOf<Any?>(first as NoticeViewData, second as ReferenceFunction, third as CoroutineScope))
    12 -> l_2.y(first as TripEvent, second as InputHandler, third as CoroutineScope)
    18 -> l_2.y(first as PassportAndRequirementInputData, second as InputHandler, third as CoroutineScope)
    // Kinds 27, 28 and the fallback all pass a FollowedFlightsViewModel and a scope, and
    // differ only in the type of the first value.
    28 -> emit(first as SectionViewModel, second as FollowedFlightsViewModel, third as CoroutineScope)
    else -> emit(first as ContentViewModel, second as FollowedFlightsViewModel, third as CoroutineScope)
}
