/*
 * Turns a reminder into a LocalNotification whose title and label come from a parameter list. The
 * body can also carry the formatted remind time, and the deep link depends on the reminder type.
 * Timeline-style types build a tripapp link to tripdetails with the trip id, a type tag and the
 * timeline event id. Check-in types build a tripapp link to externalurl, and LINK uses its stored
 * url unchanged.
 */
package app.alerts

import app.flight3.FlightFragment.Data.Node.TripDetails.Reminder
import app.flight3.FlightFragment.Data.Node.TripDetails.ReminderCheckinFlightValues
import app.model.CheckinValues
import app.model.FlightNotificationData
import app.model.LinkValues
import app.model.TimelineEventValues
import app.model.UpsellsValues
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import notify.model.LocalNotification

/**
 * Implements the function type (List<String>) -> LocalNotification, so an instance can be passed
 * wherever such a function is expected; event must really be a Reminder, or the casts below throw
 * ClassCastException.
 */
class TimelineActionMapper(
    private val includeDate: Boolean,
    private val event: FlightNotificationData,
    private val timeMillis: Long,
    private val tripId: String
) : (List<String>) -> LocalNotification {

    override fun invoke(parameters: List<String>): LocalNotification {
        // Needs at least two elements, because a shorter list throws IndexOutOfBoundsException;
        // any elements after the second are ignored.
        val (title, label) = parameters
        // When enabled, appends " -> " and then the remind time as day, short month name, year and
        // 24-hour hours and minutes.
        val date = if (includeDate) " -> ${DateFormat("d MMM yyyy HH:mm").format((event as Reminder).remindedAt)}" else ""
        val body = label + date
        val reminder = event as Reminder
        // Each branch yields a String or null, and a values object of an unexpected class silently
        // produces a null link rather than failing.
        val deepLink = when (reminder.type) {
            ReminderType.EVENT, ReminderType.UPSELL -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "upsell", timelineEventId)
                }
            }
            // The exit params come from a second safe cast of the same values object; if it is not
            // a ReminderCheckinFlightValues, the link carries only the url.
            ReminderType.WEB_CHECKIN, ReminderType.OFFLINE_CHECKIN -> reminder.values.let {
                (it as? CheckinValues)?.url?.let { url ->
                    externalUrlDeepLink(url, (it as? ReminderCheckinFlightValues)?.exitParams)
                }
            }
            ReminderType.LINK -> reminder.values.let {
                (it as? LinkValues)?.url
            }

            ReminderType.AIRPORT_TRANSFER -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "airport_transfer", timelineEventId)
                }
            }
            // These types get a notification with no deep link.
            ReminderType.FASTTRACK, ReminderType.OTHER -> null
            ReminderType.GOURMET -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "gourmet_preorder_meal", timelineEventId)
                }
            }
            // Reads UpsellsValues rather than TimelineEventValues, but produces the same "upsell"
            // tag as EVENT and UPSELL.
            ReminderType.UPSELL_TIMELINE_EVENT -> reminder.values.let {
                (it as? UpsellsValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "upsell", timelineEventId)
                }
            }

            ReminderType.HOTEL_CHECKOUT -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "hotel_checkout", timelineEventId)
                }
            }
            ReminderType.HOTEL_TRANSFER -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "hotel_transfer", timelineEventId)
                }
            }
            ReminderType.WELCOME_SESSION -> reminder.values.let {
                (it as? TimelineEventValues)?.timelineEventId?.let { timelineEventId ->
                    timelineEventDeepLink(tripId, "welcome_session", timelineEventId)
                }
            }
        }
        return LocalNotification(title = title, body = body, epochMillis = timeMillis, deeplink = deepLink)
    }
}

// Deep link opening a timeline event in the trip details screen.
private fun timelineEventDeepLink(tripId: String, type: String, timelineEventId: String): String {
    // The 3 is only a capacity hint; URLBuilder percent-encodes the values when the link is turned
    // into a string.
    val parameters = ParametersBuilder(3)
    parameters.append("trip_id", tripId)
    parameters.append("type", type)
    parameters.append("timeline_event_id", timelineEventId)
    return URLBuilder(URLProtocol.createOrDefault("tripapp"), "tripdetails", parameters = parameters.build()).build().toString()
}

// Deep link opening an external url; exit parameters are only added when present.
private fun externalUrlDeepLink(url: String, exitParams: String?): String {
    val parameters = ParametersBuilder(2)
    // Because the value is encoded, a complete url with its own query fits safely inside this
    // parameter.
    parameters.append("url", url)
    if (exitParams != null) {
        parameters.append("exit_params", exitParams)
    }
    return URLBuilder(URLProtocol.createOrDefault("tripapp"), "externalurl", parameters = parameters.build()).build().toString()
}
