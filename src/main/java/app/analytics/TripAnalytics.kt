package app.analytics

import app.model.Placement
import app.trip2.TripUtils
import app.ui.Timestamp
import com.lansano.otpublishers.headless.UI.UIProperty.n_2
import com.lansano.otpublishers.headless.UI.extensions.g_2

object TripAnalytics {

    /**
     * Sets the last-trip user properties, or clears all of them when no trip was ingested before
     * now.
     */
    fun logTripSummary(trips: List<Placement>) {
        val now = Timestamp.now()

        // Counts every trip, including those whose ingestedAt is not before now.
        Analytics.logUserProperty(name = "user_trip_count", value = "${trips.size}")

        // most recent trip that lies before now
        val last = trips
            .filter { trip -> now > trip.ingestedAt }
            .let {
                // reduce throws on an empty list, so no past trip becomes null.
                if (it.isEmpty()) null
                else it.reduce { last, inspected ->
                    if ((now - last.ingestedAt) > (now - inspected.ingestedAt))
                        inspected
                    else
                        last
                }
            }

        if (last != null) {
            Analytics.logUserProperty(name = "user_last_trip_type", value = g_2.H(last.type))
            Analytics.logUserProperty(name = "last_trip_dest_code", value = n_2.y(TripUtils.findLastPlace(last)?.fontFamily))
            Analytics.logUserProperty(name = "last_trip_dest_city", value = n_2.y(TripUtils.findLastPlace(last)?.header))
            Analytics.logUserProperty(name = "last_trip_ori_code", value = n_2.y(TripUtils.findLastStop(last)?.placeholder))
            Analytics.logUserProperty(name = "last_trip_ori_city", value = n_2.y(TripUtils.findLastStop(last)?.language))
            Analytics.logUserProperty(name = "last_trip_hotel_id", value = n_2.y(last.rules.firstOrNull()?.id))
            Analytics.logUserProperty(name = "last_trip_ori_country", value = n_2.y(TripUtils.findLastStop(last)?.country))
            Analytics.logUserProperty(name = "last_trip_dest_country", value = n_2.y(TripUtils.findLastPlace(last)?.headline))
        } else {
            // Keep this list in step with the names set above, or stale values stay on the user.
            val properties = listOf(
                "user_last_trip_type",
                "last_trip_dest_code",
                "last_trip_dest_city",
                "last_trip_ori_code",
                "last_trip_ori_city",
                "last_trip_hotel_id",
                "last_trip_ori_country",
                "last_trip_dest_country",
            )
            properties.forEach {
                // In Firebase Analytics, a null value removes the user property.
                Analytics.logUserProperty(name = it, value = null)
            }
        }
    }
}
