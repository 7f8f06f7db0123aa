/*
 * Immutable view model for one flight, with nested arrival/departure and reason records. A flight
 * can nest its rescheduled version and its diversion legs as further FlightViewData. Helpers
 * derive a spaced display code and a string key from its fields.
 */
package app.flight5

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan

data class FlightViewData(
    val arrival: ArrivalDepartureData,
    val departure: ArrivalDepartureData,
    val aircraftType: String?,
    val duration: TimeSpan,
    val flightDesignator: String,
    val isCodeShare: Boolean,
    val operatingCarrier: String,
    val operatingCarrierName: String,
    val globalStatusStyle: ContentStyle,
    val reason: Reason?,
    val updatedAt: DateTimeTz?,
    val numberOfDaysSinceLastFlight: Int?,
    val flightState: FlightState,
    val rescheduledFlight: FlightViewData? = null,
    val diversionFlight: List<FlightViewData>? = null,
    val totalDelayAtArrivalInMinutes: Int = 0,
) {
    /**
     * Splits the designator after two characters, so "AB123" becomes "AB 123".
     */
    fun getFlightCode() = "${flightDesignator.take(2)} ${flightDesignator.drop(2)}"
    fun getFlightKey(): String {
        val flightArrivalCode = arrival.airportCode
        val flightDepartureCode = departure.airportCode
        // The hour is unpadded in this pattern, so 9:05 contributes "905" and 19:05 contributes
        // "1905".
        val lastFlightDepartureDate = departure.localScheduledAt.format("MMddyyyyHmm")

        // The key joins the designator, then the arrival airport, then the departure airport, then
        // the departure time, with hyphens between them.
        return "$flightDesignator-$flightArrivalCode-$flightDepartureCode-${lastFlightDepartureDate}"
    }

    data class ArrivalDepartureData(
        val airportCode: String,
        val cityName: String,
        val localScheduledAt: DateTime,
        val effectiveDate: DateTime,
        val statusStyle: ContentStyle,
        val terminal: String?,
        val gate: String?
    )

    data class Reason(
        val status: ContentStyle,
        val title: String,
        val message: String,
    )
}
