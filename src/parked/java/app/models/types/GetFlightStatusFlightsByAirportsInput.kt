package app.models.types

import B7.b_2

/**
 * Used as an input to get a flight status of all flights from one airport to another
 */
data class GetFlightStatusFlightsByAirportsInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val departureDate: b_2
)
