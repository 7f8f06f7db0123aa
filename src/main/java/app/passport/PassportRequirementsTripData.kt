/*
 * Trip details for a passport requirements query; the connection airport and the arrival date are
 * nullable.
 */
package app.passport

import app.ui.Conversions

data class PassportRequirementsTripData(
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val connectionAirportCode: String?,
    val departureDate: Conversions,
    val arrivalDate: Conversions?,
    val bookingDate: Conversions
)
