package app.notices

import app.ui.Timestamp

/**
 * Represents the view data for a delayed flight.
 *
 * Contains flight details including airport codes, departure and arrival times
 * (both scheduled and actual), flight number, and a URL for the delay certificate.
 */
data class DelayedFlightViewData(
    val arrivalAirportCode: String,
    val arrivalAt: Timestamp,
    val privoRaUrl: String,
    val departureAirportCode: String,
    val departureAt: Timestamp,
    val flightNumber: String,
    val scheduleArrivalAt: Timestamp,
    val scheduleDepartureAt: Timestamp,
    val departureCity: String,
    val arrivalCity: String,
)
