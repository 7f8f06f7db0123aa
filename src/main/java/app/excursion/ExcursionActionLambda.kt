/*
 * Packs many small behaviours into one reusable callable whose three untyped arguments are read
 * according to an integer case. Most cases hand a value, an owning view model and a coroutine
 * scope to the library's emit and return its result. ExcursionDetailsViewModelBase passes an
 * instance as a lazy initializer, so case 0 builds its siteReservation property. Cases 2, 3 and 4
 * send an event object to a supplied callback and then run a follow-up function or replace the
 * navigation route. Case 23 logs through Analytics and opens a share deep link. The arguments are
 * fixed at construction, so each invocation repeats the same work.
 */
package app.excursion

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.navigation.AppNavigationViewModel
import app.navigation.ResetRouteReference
import app.assistance2.AssistanceContent
import app.assistance2.AssistanceViewModelBase
import app.boardingpass.BoardingPassBaseViewModel
import app.boardingpass.LoadingErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import app.passport.ActionHandler
import app.components3.CardState
import app.components3.ErrorInfo
import app.components3.LabelAction
import app.components3.LoadingViewModel
import app.alert.viewmodel.ContentViewModel
import com.jaldedor.airtransat.DeviceInfo
import app.trip.events.Generic
import app.trip.events.OperationalMessage
import kotlinx.coroutines.CoroutineScope
import app.flight5.FlightMeal
import app.flight5.OperationMessage
import app.destinations.FlightMealDetails
import app.destinations.MainNavigationDelegate
import app.destinations.OperationMessage as OperationMessageRoute
import operation.message.OperationMessageNavigationData
import app.hotel.rooms.RoomCountViewModel
import app.hotel.rooms.RoomPagerViewModel
// The first commit's names for the properties that cases 0 and 7 publish: the excursion details' site reservation
// and the room pager's indicator.
import app.hotel.rooms.RoomIndicatorButtonViewModel as RoomPagerIndicator
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.timeline.LinkTile
import app.ui.Timestamp
import app.trip3.TripDetailsViewModel
import app.trip3.TripShareAction
import app.components2.TripListTab
import app.components2.TripListViewModelBase
import app.home.tiles.NavigationData
import app.home.tiles.TripTab
import app.home.tiles.AbstractAirportTileViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import app.notices.TripViewData

/**
 * Shared function body: [caseIndex] selects the behaviour, and the three arguments are
 * interpreted according to that case.
 */
public class ExcursionActionLambda(
  @JvmField public val firstArg: Any?,
  @JvmField public val secondArg: Any?,
  @JvmField public val thirdArg: Any?,
  @JvmField public val caseIndex: Int
) : () -> Any? {

  /**
   * Takes the scope in second position but stores it as thirdArg, which is where every emit case
   * and case 23 look for it. For example, (x, scope, vm, 0) builds the same object as the primary
   * (x, vm, scope, 0).
   */
  public constructor(firstArg: Any?, coroutineScope: CoroutineScope, secondArg: Any?,
      caseIndex: Int) : this(firstArg, secondArg, coroutineScope, caseIndex)

  /**
   * Each case casts the three arguments to the types it expects; a mismatch throws
   * ClassCastException when invoked. Cases 0-4, 6-17 and 19-23 are here; the others wait in
   * ExcursionActionLambdaParked.kt, and any other index falls to the else branch.
   * The case 0 result is used as a VMDFlowProperty by ExcursionDetailsViewModelBase.
   */
  override fun invoke(): kotlin.Any? = when (caseIndex) {
    // The nullable SiteReservationSection is bound to the details view model that owns it, and a
    // null value passes the cast.
    0 -> emit(firstArg as SiteReservationSection?, secondArg as ExcursionDetailsViewModelBase,
        thirdArg as CoroutineScope)
    // Case 2 reports a tile click and then runs the tile's follow-up. firstArg is a one-argument
    // event sink, secondArg the LinkTile and thirdArg a no-argument action, and the event is sent
    // before the action runs.
    2 -> run {
      val linkTile = secondArg as LinkTile
      val textViewModel: VMDTextViewModelImpl? = linkTile.titleText
      // A tile without a title view model, or with null text, reports an empty title instead of
      // failing.
      val title = textViewModel?.text ?: ""
      val genericData = Generic(title)
      (firstArg as (Any?) -> Any?)(genericData)
      (thirdArg as () -> Any?)()
      // Run ends with Unit so the action cases yield Unit whatever the callbacks return.
      Unit
    }

    // Case 3 opens the included-meal details: the event sink first gets a fixed event name, then a
    // meal view model is built from the FlightMeal in thirdArg.
    3 -> run {
      val eventData = Generic("click_view_meal_included")
      (firstArg as (Any?) -> Any?)(eventData)
      val flightMeal = thirdArg as FlightMeal
      val mealInclusion = flightMeal.mealInclusion
      // The value must pass both casts. A MainNavigationDelegate that is not an
      // AppNavigationViewModel stops the case before any route change, after the event has already
      // been sent.
      val parent = (secondArg as MainNavigationDelegate) as AppNavigationViewModel
      // The meal view model and the route both hold bound resetRoute references to the same
      // parent, and the view model's scope comes from the parent's cancelAndCreateCoroutineScope.
      val mealDetailViewModel = parent.viewModelFactory.createMealViewModel(
          mealInclusion, parent::resetRoute, parent.cancelAndCreateCoroutineScope())
      parent.updateRoute(FlightMealDetails(mealDetailViewModel, parent::resetRoute))
      Unit
    }

    // Case 4 opens an operational message: secondArg is the message, firstArg the event sink and
    // thirdArg the navigation parent. The event carries the message's internalName, not its title.
    4 -> run {
      val operationMessage = secondArg as OperationMessage
      val message = operationMessage.internalName
      val eventData = OperationalMessage(message)
      (firstArg as (Any?) -> Any?)(eventData)
      // Title, subtitle and content are copied into plain navigation data, so the screen receives
      // these values instead of the OperationMessage itself.
      val navigationData = OperationMessageNavigationData(operationMessage.title,
          operationMessage.subTitle, operationMessage.content)
      val appNavigationViewModel =
          (thirdArg as MainNavigationDelegate) as AppNavigationViewModel
      val newCoroutineScope = appNavigationViewModel.cancelAndCreateCoroutineScope()
      // The view model and the route each get their own ResetRouteReference wrapping the same
      // parent.
      val messageViewModel = appNavigationViewModel.viewModelFactory.createOperationMessageActions(
          navigationData, newCoroutineScope, ResetRouteReference(appNavigationViewModel))
      appNavigationViewModel.updateRoute(
          OperationMessageRoute(messageViewModel, ResetRouteReference(appNavigationViewModel)))
      Unit
    }

    // Case 23 shares a trip: firstArg is the TripDetailsViewModel, secondArg the DeviceInfo and
    // thirdArg the scope. Unlike cases 2 to 4, it logs straight through Analytics with an empty
    // parameter map.
    23 -> run {
      Analytics.logEvent(AnalyticsEvent("click_share_trip_button", emptyMap()))
      val tripDetails = firstArg as TripDetailsViewModel
      val tripDetailsId = tripDetails.tripId
      // The deep-link navigation data is keyed only by the trip's id.
      val navigationViewData = CyneTiaNavigationViewData(tripDetailsId)
      // The share action gets the same view model, plus the scope and device info from this
      // lambda.
      // (S1's share logs share_trip first: app.caltarix.ButtonActionBinder kind 6 around it.)
      tripDetails.navigateToDeepLink(navigationViewData, app.caltarix.ButtonActionBinder(TripShareAction(thirdArg as
          CoroutineScope, tripDetails, secondArg as DeviceInfo), 6))
      Unit
    }

    // Cases 1 and 6 to 22 follow the case 0 shape: a nullable value, its owning view model and the
    // scope are passed to emit. The owner's class groups them; for example, cases 19 to 22 all
    // belong to AbstractAirportTileViewModel.
    1 -> emit(firstArg as kotlin.String?, secondArg as ContentViewModel,
        thirdArg as CoroutineScope)
    6 -> emit(firstArg as kotlin.String?, secondArg as RoomCountViewModel,
        thirdArg as CoroutineScope)
    // Case 7 reads firstArg as RoomIndicatorButtonViewModel under its import alias.
    7 -> emit(firstArg as RoomPagerIndicator?, secondArg as RoomPagerViewModel,
        thirdArg as CoroutineScope)
    8 -> emit(firstArg as VMDTextViewModel?, secondArg as AssistanceViewModelBase,
        thirdArg as CoroutineScope)
    9 -> emit(firstArg as AssistanceContent?, secondArg as AssistanceViewModelBase,
        thirdArg as CoroutineScope)
    10 -> emit(firstArg as kotlin.String?, secondArg as AssistanceViewModelBase,
        thirdArg as CoroutineScope)
    // Cases 11 to 13 share TripListViewModelBase as owner and differ only in the value type.
    11 -> emit(firstArg as TripListTab?, secondArg as TripListViewModelBase,
        thirdArg as CoroutineScope)
    12 -> emit(firstArg as VMDTextImagePairContent?, secondArg as TripListViewModelBase,
        thirdArg as CoroutineScope)
    13 -> emit(firstArg as CardState?, secondArg as TripListViewModelBase,
        thirdArg as CoroutineScope)
    14 -> emit(firstArg as VMDButtonViewModel<*>?, secondArg as BoardingPassBaseViewModel,
        thirdArg as CoroutineScope)
    15 -> emit(firstArg as VMDTextViewModel?, secondArg as BoardingPassBaseViewModel,
        thirdArg as CoroutineScope)
    // Cases 16 and 17 bind a loading view model and error info to the same LoadingErrorViewModel.
    16 -> emit(firstArg as LoadingViewModel?, secondArg as LoadingErrorViewModel,
        thirdArg as CoroutineScope)
    17 -> emit(firstArg as ErrorInfo?, secondArg as LoadingErrorViewModel,
        thirdArg as CoroutineScope)
    19 -> emit(firstArg as CardState?, secondArg as AbstractAirportTileViewModel,
        thirdArg as CoroutineScope)
    20 -> emit(firstArg as LoadingViewModel?, secondArg as AbstractAirportTileViewModel,
        thirdArg as CoroutineScope)
    21 -> emit(firstArg as ErrorInfo?, secondArg as AbstractAirportTileViewModel,
        thirdArg as CoroutineScope)
    22 -> emit(firstArg as VMDButtonViewModel<*>?, secondArg as AbstractAirportTileViewModel,
        thirdArg as CoroutineScope)
    // Kinds 5, 18, 24-28 and the else (BoardingPassEventBuilder, CardViewModel, BookingData, NavigationHelpers, ... nowhere)
    // wait in ExcursionActionLambdaParked.kt (parked).
    else -> Unit
  }
}
