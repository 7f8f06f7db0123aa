/*
 * Drives a toggle that turns flight tracker notifications for one flight on or off. The follow
 * state from the consent source is shared once in the given scope and read three ways. Its first
 * value sets the toggle's starting position, its arrival ends the loading indicator and enables
 * the toggle, and user taps check its latest value to choose between activating and deactivating.
 * A failed call is reported through onToggleFailed, and the toggle is flipped back.
 */
package app.caltarix.viewmodel

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.SelectableImageContent
import app.components.SelectableLabelComponentViewModel
import app.flight5.FlightViewData
import app.flight.formatTimestamp
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import app.i18n.I18n
import app.strings.StringKey
import app.components3.LoadingFlowViewModel
import app.components3.LoadingViewModel
import app.notices.ConsentEventSource
import app.notices.FollowState
import app.notices.NotFollowing
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import app.imageresources.IconResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * ViewModel of the flight tracker notification toggle for a flight.
 */
public class CaltaRixViewModel(
    private val flight: FlightViewData,
    i18N: I18n,
    private val caltaRixNotificationUseCase: ConsentEventSource,
    coroutineScope: CoroutineScope,
    formatter: Formatter,
    private val onToggleFailed: (String?) -> Unit
) : LoadingViewModelBase(
    null,
    coroutineScope
) {

    /**
     * Replays the latest follow state to each later collector, so first() returns at once after
     * the first emission and suspends before it.
     */
    private val statusFlow: SharedFlow<FollowState>

    val titleText: VMDTextViewModelImpl

    val toggle: SelectableLabelComponentViewModel

    init {
        // Eager sharing starts collecting immediately, without waiting for a subscriber, and a
        // replay of one keeps the newest state for onUserToggle.
        val notificationState = (caltaRixNotificationUseCase.observeFollowState(flight) as Flow<FollowState>)
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)
        statusFlow = notificationState

        titleText = VMDComponents.Text.withContent(
            i18N[StringKey.FLIGHT_TRACKER_TRIP_DETAIL_NOTIFICATION_TITLE],
            coroutineScope
        )

        val departure = flight.departure
        // The date part of the accessibility label is formatted from the departure's local
        // scheduled time with this style's date formatting.
        val dateStyle: DateStyle = DateStyle.Full(true)
        val toggleViewModel = SelectableLabelComponentViewModel(
            content = SelectableImageContent(
                IconResource.FLIGHT_TRACKER_DETAIL_NOTIFICATION_ON,
                IconResource.FLIGHT_TRACKER_DETAIL_NOTIFICATION_OFF
            ),
            coroutineScope = coroutineScope,
            accessibilityLabel = i18N.localizedString(
                StringKey.ACCESSIBILITY_FOLLOW_FLIGHT,
                "date" to (formatter as DateFormatter).formatTimestamp(
                    departure.localScheduledAt,
                    dateStyle.dateFormatting
                ),
                "departure_city" to departure.cityName,
                "arrival_city" to flight.arrival.cityName
            ),
            handler = ::onUserToggle
        )
        // The toggle starts from the current notification state of the flight.
        coroutineScope.launch {
            // Suspends until the shared flow has a state; any state other than Following leaves
            // the toggle off.
            toggleViewModel.setOn(statusFlow.first() is FollowState.Following)
        }
        toggle = toggleViewModel

        // Logged once per construction; session parameters are added with +, so a session key
        // named screen_name would replace the one given here.
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Flight Tracker Flight Status") + Analytics.session.toParameters()
            )
        )

        // A loading indicator until the first follow state arrives, then null: the enabled binding
        // below depends on that.
        val loadingFlow = notificationState
            .map<FollowState, LoadingViewModel?> { null }
            .onStart { emit(LoadingFlowViewModel(flowOf(true), coroutineScope)) }
        // loadingFlow is cold, so this collection and the enabled binding each start with their
        // own loading model and switch to null once the shared state replays.
        updateProperty(::loading, loadingFlow)
        // The toggle is only enabled while nothing is loading.
        toggle.bindEnabled(loadingFlow.map { it == null })
    }

    private fun onUserToggle(isOn: Boolean) {
        coroutineScope.launch {
            try {
                // Acts only when the request differs from the current state: on while NotFollowing
                // activates, off while Following deactivates, and any other pair, such as on while
                // already Following, does nothing.
                val status = statusFlow.first()
                if (isOn && status is NotFollowing) {
                    Analytics.logEvent(
                        AnalyticsEvent(
                            "flight_tracker_notification_activated",
                            mapOf(
                                "flight_outbound_origin" to flight.departure.airportCode,
                                "flight_outbound_destination" to flight.arrival.airportCode
                            )
                        )
                    )
                    caltaRixNotificationUseCase.activate(flight)
                } else if (!isOn && status is FollowState.Following) {
                    Analytics.logEvent(
                        AnalyticsEvent(
                            "flight_tracker_notification_deactivated",
                            mapOf(
                                "flight_outbound_origin" to flight.departure.airportCode,
                                "flight_outbound_destination" to flight.arrival.airportCode
                            )
                        )
                    )
                    // Deactivation needs the followId carried by the Following state, which is why
                    // the status is read first.
                    caltaRixNotificationUseCase.deactivate(status.followId)
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled scope ends the coroutine instead of
                // being reported as a failed toggle.
                if (e is CancellationException) throw e
                onToggleFailed(e.message)
                // Restores the position the toggle had before the user's change; for example, a
                // failed activate with isOn true sets it back to off.
                toggle.setOn(!isOn)
            }
        }
    }
}
