package app.models.types

import com.apollographql.apollo.api.Optional
import com.soywiz.klock.Date

/**
 * Used as an input to get a flight status
 */
data class GetFlightStatusFlightInput(
    val arrivalAirportCode: String,
    val departureAirportCode: String,
    val departureDate: Date,
    val flightDesignator: Optional<String?> = Optional.Absent,
    val flightNumber: Optional<Int?> = Optional.Absent
)
