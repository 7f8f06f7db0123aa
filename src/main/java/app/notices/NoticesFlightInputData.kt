package app.notices

import app.ui.Date as DateString

/**
 * One flight entry in NoticesInputData.flights; all three fields are required.
 */
data class NoticesFlightInputData(
    val arrivalCode: String,
    val departureCode: String,
    val departureDate: DateString,
)
