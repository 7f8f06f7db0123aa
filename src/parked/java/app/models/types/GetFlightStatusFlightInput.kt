package app.models.types

import B7.b_2
import r3.B_2
import r3.C_2

/**
 * Used as an input to get a flight status
 */
data class GetFlightStatusFlightInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val departureDate: b_2,
    val flightDesignator: C_2<String?> = B_2,
    val flightNumber: C_2<Int?> = B_2
)
