/*
 * Acts as one function object whose behaviour is fixed by caseIndex. invoke casts its argument and
 * the three untyped captures to the types that index expects. It then either logs an analytics
 * event for a trip tile event or wires a view model: a button action, bound text and hidden state,
 * or list elements. The creator must pair each index with captures of the right types in the right
 * order, because a mismatch only shows up as a ClassCastException when invoke runs. Every branch
 * that completes returns Unit, and indices 1–6, 11 and 13 return it without reading p or any
 * capture.
 */
package app.assistance

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.FirebaseTracker
import proto.encoding.api.AuthClient
import app.components3.LabelAction
import app.config.ConfigRepository
import app.crypto.CryptoProvider
import app.currency.CurrencyConverter
import app.destinations.MainNavigationDelegate
import app.di2.AppContainer
import app.di2.ServiceFactory
import app.excursion.ExcursionItemViewModel
import app.excursion.ExcursionsListViewModel
import app.factory2.TripContext
import app.flight3.PlatformActions
import app.flight5.Excursions
import app.flight5.ExcursionsData
import app.flight5.FlightMeal
import app.excursion.ExcursionActionLambda
import app.flight5.HotelWelcomeSessions
import app.home.tiles.TripTab
import app.i18n.I18n
import app.model.Placement
import app.model.time
import app.ui.value
import app.models.types.EventType
import app.passport.ActionHandler
import app.session.SessionStore
import app.strings.StringKey
import app.time.DateTimeProvider
import app.trip.events.BeginOnlineCheckin
import app.trip.events.CheckinEventBuilder
import app.trip.events.CompleteOnlineCheckin
import app.trip.events.DepartureTileEvent
import app.trip.events.ExpandGeneric
import app.trip.events.Generic
import app.trip.events.HotelEventBuilder
import app.trip.events.ManageMyBooking
import app.trip.events.OpenHotelInformation
import app.trip.events.OpenHotelMap
import app.trip.events.OpenRoomsInformation
import app.trip.events.OperationalMessage
import app.trip.events.TripEvent
import app.trip.events.ViatorExcursions
import app.trip3.TripSummaryViewModel
import app.trip4.TripInfoViewModel
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDHtmlTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.jaldedor.airtransat.JaldedorFirebaseMessagingService
import com.jaldedor.airtransat.main.MainActivity
import datetime.format.DateFormatter
import datetime.format.Formatter
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import notify.model.LocationService
import notify.model.NotificationApi
import notify.model.NotificationService
import notify.model.PermissionService
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Keeps the three captures as public JVM fields and the branch selector as caseIndex. Both are set
 * at construction and never changed, so a given instance always runs the same branch on every
 * call.
 */
class AssistanceAdapter2(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Suppresses the unchecked warnings for casts to Flow, list and function types. Because of
     * erasure, those casts only check the raw type, so a wrong type argument fails later where an
     * element or result is actually used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any index not listed below, including a negative one or one above 13, falls through to
        // the final else branch, which binds the trip dates text.
        return when (caseIndex) {

            /* Logs the analytics event matching a trip tile event */
            0 -> {
                // p must be a TripEvent. Any other value throws ClassCastException before anything
                // is logged.
                val event = p as TripEvent
                // The event type may be null. Generic and ExpandGeneric replace null with
                // EventType.UNKNOWN__, and the other branches ignore this capture.
                val capturedEventType = firstCapture as EventType?
                val tripContext = secondCapture as TripContext
                // The third capture is a Placement, and its time() gives the timestamp for every
                // branch. The checkin branches are the exception: they prefer the event's own
                // timeBeforeFlight.
                val messageFlow = thirdCapture as Placement
                // Each listed event type leads to exactly one log call. A TripEvent of any other
                // type throws NoWhenBranchMatchedException, so a new event type must get a branch
                // here.
                when {
                    // Logs the event type as its name string. For example, a null capture is
                    // logged as "UNKNOWN__".
                    event is Generic ->
                        Analytics.logLazyEvent(
                            DepartureTileEvent(
                                tripContext.tab,
                                tripContext.tripTab,
                                (capturedEventType ?: EventType.UNKNOWN__).name,
                                tripContext.index,
                                event.ctaText,
                                messageFlow.time(),
                            )
                        )
                    // Passes the call-to-action text first, followed by the tab fields and the
                    // time.
                    event is ManageMyBooking ->
                        Analytics.logLazyEvent(
                            HotelEventBuilder(
                                event.ctaText,
                                tripContext.tab,
                                tripContext.tripTab,
                                messageFlow.time(),
                            )
                        )
                    // Begin and complete checkin build the same event and differ only in the final
                    // argument, 1 versus 0. Both use the placement time only when timeBeforeFlight
                    // or its value is null.
                    event is BeginOnlineCheckin ->
                        Analytics.logLazyEvent(
                            CheckinEventBuilder(
                                tripContext.tab,
                                tripContext.tripTab,
                                event.timeBeforeFlight?.value ?: messageFlow.time(),
                                1,
                            )
                        )
                    event is CompleteOnlineCheckin ->
                        Analytics.logLazyEvent(
                            CheckinEventBuilder(
                                tripContext.tab,
                                tripContext.tripTab,
                                event.timeBeforeFlight?.value ?: messageFlow.time(),
                                0,
                            )
                        )
                    // Unlike Generic, this passes the EventType itself rather than its name, and
                    // puts the time third.
                    event is ExpandGeneric ->
                        Analytics.logLazyEvent(
                            DepartureTileEvent(
                                tripContext.tab,
                                tripContext.tripTab,
                                messageFlow.time(),
                                capturedEventType ?: EventType.UNKNOWN__,
                                tripContext.index,
                                event.ctaText,
                            )
                        )
                    // The three hotel actions share one builder and differ only in the trailing
                    // integer: 2 here, 3 for the map and 0 for rooms.
                    event is OpenHotelInformation ->
                        Analytics.logLazyEvent(
                            HotelEventBuilder(
                                tripContext.tab,
                                tripContext.tripTab,
                                messageFlow.time(),
                                event.hotelName,
                                2,
                            )
                        )
                    event is OpenHotelMap ->
                        Analytics.logLazyEvent(
                            HotelEventBuilder(
                                tripContext.tab,
                                tripContext.tripTab,
                                messageFlow.time(),
                                event.hotelName,
                                3,
                            )
                        )
                    event is OpenRoomsInformation ->
                        Analytics.logLazyEvent(
                            HotelEventBuilder(
                                tripContext.tab,
                                tripContext.tripTab,
                                messageFlow.time(),
                                event.hotelName,
                                0,
                            )
                        )
                    // Logged as a departure tile event with a fixed type string instead of the
                    // captured event type.
                    event is ViatorExcursions ->
                        Analytics.logLazyEvent(
                            DepartureTileEvent(
                                tripContext.tab,
                                tripContext.tripTab,
                                "VIATOR_EXCURSIONS",
                                tripContext.index,
                                event.ctaText,
                                messageFlow.time(),
                            )
                        )
                    // This is the only branch that builds a plain AnalyticsEvent and logs it with
                    // logEvent rather than logLazyEvent. Its parameters are the tab's subsection
                    // name and the event's label.
                    event is OperationalMessage -> {
                        val tripTab = tripContext.tripTab
                        Analytics.logEvent(
                            AnalyticsEvent(
                                "operational_alert_click",
                                mapOf("subsection_name" to tripTab.subsectionName, "label" to event.label)
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The result of the logging call is discarded, so this branch yields Unit.
                Unit
            }

            // Kinds 1-6, 11 and 13 wait for their types: AssistanceAdapter2ParkedKinds.kt (parked).
            1, 2, 3, 4, 5, 6, 11, 13 -> Unit

            // Installs a block on the button. A fresh ExcursionActionLambda is built and run on
            // each press, not when the button is bound.
            8 -> (p as VMDButtonViewModelImpl<*>).let {
                val navigationDelegate = secondCapture as MainNavigationDelegate
                val meal = thirdCapture as FlightMeal
                // The cast checks only that the capture is a one-argument function, not its
                // parameter or return types.
                val callback = firstCapture as (Any?) -> Any?
                it.actionBlock = { ExcursionActionLambda(callback, navigationDelegate, meal, 3)() }
                Unit
            }

            // The text comes from the summary's timestamp flow rendered through i18n. The hidden
            // state comes from a separate flow held in the second capture.
            12 -> (p as VMDTextViewModelImpl).let {
                val summary = (firstCapture as TripSummaryViewModel).timestampFlow
                val i18n = thirdCapture as I18n
                it.bindText(TripSummaryViewModel.UpToDateFlow(summary, i18n))
                val hiddenSource = secondCapture as Flow<*>
                it.bindHidden(TripSummaryViewModel.PresenceFlow(hiddenSource))
                Unit
            }

            /* One item view model per excursion */
            7 -> (p as VMDListViewModelImpl<ExcursionItemViewModel>).let {
                // The excursion list is read once here. Later changes to the Excursions object are
                // not reflected until this branch runs again, and an empty list produces no items.
                val excursionList = (firstCapture as Excursions).excursions
                // Each item shares the same coroutine scope. The navigation delegate is cast only
                // inside the click lambda, so a wrong third capture fails on the first tap rather
                // than at binding time.
                val excItemVms = excursionList.map { excursion: Excursions.ExcursionViewData ->
                    ExcursionItemViewModel(
                        excursion,
                        { ActionHandler(excursion, thirdCapture as MainNavigationDelegate, 19)() },
                        secondCapture as CoroutineScope
                    )
                }
                // Replaces the whole element list in a single assignment.
                it.elements = excItemVms
                Unit
            }

            // Unlike kinds 8 and 10, this uses setAction rather than assigning actionBlock. All
            // three kinds pass the captures and a trailing integer into the action.
            9 -> (p as VMDButtonViewModelImpl<*>).let {
                val navigationDelegate = secondCapture as MainNavigationDelegate
                val sessions = thirdCapture as HotelWelcomeSessions
                val callback = firstCapture as (Any?) -> Any?
                it.setAction { TimelineTileAction(callback, it, navigationDelegate, sessions, 6)() }
                Unit
            }

            10 -> (p as VMDButtonViewModelImpl<*>).let {
                val navigationDelegate = secondCapture as MainNavigationDelegate
                // The third capture is a plain URL string, cast when the button is bound rather
                // than when it is pressed.
                val url = thirdCapture as String
                val callback = firstCapture as (Any?) -> Any?
                it.actionBlock = { TimelineTileAction(callback, it, navigationDelegate, url, 7)() }
                Unit
            }

            else -> (p as VMDTextViewModelImpl).let {
                // Binds the text to the trip dates flow, formatted with the captured Formatter and
                // I18n.
                val datesFlow = firstCapture as Flow<app.components2.TripInfoData>
                val formatter = secondCapture as Formatter
                val i18n = thirdCapture as I18n
                it.bindText(TripInfoViewModel.DatesCollector(datesFlow, formatter, i18n))
                Unit
            }
        }
    }
}
