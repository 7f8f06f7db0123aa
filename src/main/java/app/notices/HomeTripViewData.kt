/*
 * Groups one booked trip's display fields: booking identifiers, optional images and destination,
 * dates, an end-date flag and an optional next step.
 */
package app.notices

import app.ui.DateTime
import app.ui.Timestamp

data class HomeTripViewData(
    val id: String,
    val bookingNumber: String,
    val imageUrl: String?,
    val flagUrl: String?,
    val destination: String?,
    val bookingDate: Timestamp,
    val startDate: DateTime,
    val endDate: DateTime,
    val showEndDate: Boolean,
    val nextBestStep: NextBestStep?,
)
