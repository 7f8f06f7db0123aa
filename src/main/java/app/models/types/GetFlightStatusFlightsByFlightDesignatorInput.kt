package app.models.types

import com.soywiz.klock.Date

/**
 * Used as an input to get a flight status using the flight designator
 */
data class GetFlightStatusFlightsByFlightDesignatorInput(
    val departureDate: Date,
    val flightDesignator: String
)
