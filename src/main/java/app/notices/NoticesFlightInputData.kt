/*
 * Describes one flight by departure and arrival codes and departure date.
 */
package app.notices

import app.ui.Date

data class NoticesFlightInputData(
    val arrivalCode: String,
    val departureCode: String,
    val departureDate: Date,
)
