package app.models.types

import com.soywiz.klock.Date

/**
 * Used as an input to get a flight status of all flights from one airport to another
 */
data class GetFlightStatusFlightsByAirportsInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val departureDate: Date
)
