package app.notices

import app.ui.Date as DateString

/**
 * flights may be empty; bookingDate is still required in that case.
 */
data class NoticesInputData(
    val bookingDate: DateString,
    val flights: List<NoticesFlightInputData>,
)
