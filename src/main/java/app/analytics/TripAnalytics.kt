/*
 * Sets Firebase user properties that describe the user's trips: the trip count and details of the
 * most recent trip ingested before now. Those details are the trip's type, the origin and
 * destination airport, city and country, and the code of its first hotel summary. When no trip
 * qualifies, every last-trip property is cleared by sending null.
 */
package app.analytics

import app.model.Placement
import app.trip2.findLastPlace
import app.trip2.findLastStop
import app.ui.Timestamp
import flight.BookingQuery.Data.Trip.Booking.HotelSummary

object TripAnalytics {

    fun logTripSummary(trips: List<Placement>) {
        val now = Timestamp.now()

        Analytics.logUserProperty(name = "user_trip_count", value = "${trips.size}")

        // most recent trip that lies before now
        val last = trips
            .filter { trip -> now > trip.ingestedAt }
            .let {
                // An empty list here means no trip lies before now; reduce throws on an empty
                // list, so the check must come first.
                if (it.isEmpty()) null
                else it.reduce { last, inspected ->
                    if ((now - last.ingestedAt) > (now - inspected.ingestedAt))
                        inspected
                    else
                        last
                }
            }

        if (last != null) {
            Analytics.logUserProperty(name = "user_last_trip_type", value = last.type.rawValue)
            Analytics.logUserProperty(name = "last_trip_dest_code", value = last.findLastPlace()?.arrivalAirportCode.toString())
            Analytics.logUserProperty(name = "last_trip_dest_city", value = last.findLastPlace()?.arrivalCity.toString())
            Analytics.logUserProperty(name = "last_trip_ori_code", value = last.findLastStop()?.departureAirportCode.toString())
            Analytics.logUserProperty(name = "last_trip_ori_city", value = last.findLastStop()?.departureCity.toString())
            Analytics.logUserProperty(name = "last_trip_hotel_id", value = last.rules.filterIsInstance<HotelSummary>().firstOrNull()?.code.toString())
            Analytics.logUserProperty(name = "last_trip_ori_country", value = last.findLastStop()?.departureCountryCode.toString())
            Analytics.logUserProperty(name = "last_trip_dest_country", value = last.findLastPlace()?.arrivalCountryCode.toString())
        } else {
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
                Analytics.logUserProperty(name = it, value = null)
            }
        }
    }
}
