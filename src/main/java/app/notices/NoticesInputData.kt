/*
 * Bundles a booking date with its flights, kept in list order.
 */
package app.notices

import app.ui.Date

data class NoticesInputData(
    val bookingDate: Date,
    val flights: List<NoticesFlightInputData>,
)
