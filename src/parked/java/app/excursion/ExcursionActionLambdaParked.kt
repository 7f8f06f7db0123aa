/*
 * Runs one of several click or binding actions on an ExcursionActionLambda, picked by caseIndex,
 * using its captured firstArg, secondArg and thirdArg. What each argument is depends on the kind.
 * Kinds 5, 18, 24 and the else branch log analytics events, open pages or hand work to a coroutine
 * scope, and they yield Unit. Kinds 25 to 28 pass a card view model and a scope to emit and return
 * its result. Each cast is made without checking that the arguments suit the kind, so a lambda
 * built with mismatched arguments throws ClassCastException when invoked.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import components.CardContent
import components.CardViewModel
import components.LabelActionBlock
import app.trip.events.BoardingPassEventBuilder
import app.trip.events.TripSelectEventBuilder
import models.BookingData
import routing.NavigationHelpers
import tiles.RescheduledFlightAdapter3
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.navigation.AppNavigationViewModel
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
import operation.message.OperationMessageNavigationData
import app.hotel.rooms.RoomCountViewModel
import app.hotel.rooms.RoomPagerViewModel
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.timeline.LinkTile
import app.ui.Timestamp
import app.trip3.TripDetailsViewModel
import app.trip3.TripShareAction
import app.components2.TripListTab
import app.components2.TripListViewModelBase
import app.home.tiles.NavigationData
import app.home.tiles.TripTab
import app.notices.TripViewData

// ExcursionActionLambda's kinds 5, 18, 24-28 and its else (see src/main/java/app/excursion/ExcursionActionLambda.kt,
// where kinds 0-4, 6-17 and 19-23 are in), unchanged. They come back into the class once their types compile.

internal fun ExcursionActionLambda.parkedKinds(): kotlin.Any? = when (caseIndex) {
    5 -> run {
      val flightAdapter = firstArg as RescheduledFlightAdapter3
      val genericData = Generic("click_modify_seat")
      // The event goes through the adapter before the seat URL opens.
      flightAdapter.onEvent(genericData)
      // The traveler comes from thirdArg and the navigation delegate from secondArg, so the
      // arguments are read in a different order than they are used.
      val traveler = thirdArg as BookingData.Traveler
      NavigationHelpers.openUrl(secondArg as MainNavigationDelegate, traveler.modifySeatUrl,
          null, null, 14)
      Unit
    }

    18 -> run {
      // A null timestamp skips only the analytics event; the callback in secondArg still runs
      // afterwards.
      val timestamp = firstArg as Timestamp?
      if (timestamp != null) {
        Analytics.logLazyEvent(BoardingPassEventBuilder(thirdArg as TripTab, timestamp.value, 0))
      }
      (secondArg as () -> Any?)()
      Unit
    }

    24 -> run {
      (firstArg as LabelAction).action()
      val block = LabelActionBlock(secondArg as ActionHandler, null)
      com.lansano.otpublishers.headless.UI.DataModels.j.A(thirdArg as CoroutineScope, null,
          null, block, 3)
      Unit
    }

    // Kinds 25 to 28 differ only in the static type of firstArg, which picks the emit overload and
    // may be null. They return emit's result in place of Unit.
    25 -> emit(firstArg as kotlin.String?, secondArg as CardViewModel,
        thirdArg as CoroutineScope)
    26 -> emit(firstArg as VMDImageViewModel?, secondArg as CardViewModel,
        thirdArg as CoroutineScope)
    27 -> emit(firstArg as CardContent?, secondArg as CardViewModel,
        thirdArg as CoroutineScope)
    28 -> emit(firstArg as VMDTextViewModel?, secondArg as CardViewModel,
        thirdArg as CoroutineScope)
    else -> run {
      // The button content must be VMDTextContent; other content throws here before anything is
      // logged.
      val text = ((firstArg as VMDButtonViewModelImpl<*>).content as VMDTextContent).text
      // The trip id is read for the analytics event and then read again below for the navigation
      // details.
      val navigationViewData = secondArg as TripViewData
      Analytics.logLazyEvent(TripSelectEventBuilder(navigationViewData.tripId, text))
      val tripId = navigationViewData.tripId
      val bagPageNumber = navigationViewData.bagPageNumber
      val cityPairDeparture = navigationViewData.cityPairDeparture
      val cityPairDestination = navigationViewData.cityPairDestination
      val sunsetUrl = navigationViewData.sunsetUrl
      val confirmationNumber = navigationViewData.confirmationNumber
      val lastName = navigationViewData.lastName
      // Every field comes from the same TripViewData; the last slot is always null here.
      val data = NavigationData.Details(cityPairDeparture, cityPairDestination, tripId,
          bagPageNumber, sunsetUrl, confirmationNumber, lastName, null)
      // The details are wrapped together with the TripViewData's own nested tripViewData. The
      // delegate in thirdArg must also be an AppNavigationViewModel, or the cast on the next line
      // throws.
      val navDataViewModel = NavigationData(navigationViewData.tripViewData, data)
      ((thirdArg as MainNavigationDelegate) as AppNavigationViewModel).navigateToWebView(
          navDataViewModel)
      Unit
    }
  }
