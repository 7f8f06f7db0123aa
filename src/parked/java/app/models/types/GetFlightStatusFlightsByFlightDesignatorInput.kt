package app.models.types

import B7.b_2

/**
 * Used as an input to get a flight status using the flight designator
 */
data class GetFlightStatusFlightsByFlightDesignatorInput(
    val departureDate: b_2,
    val flightDesignator: String
)
