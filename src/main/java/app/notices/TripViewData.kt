package app.notices

import app.ui.Timestamp

/**
 * Displayed and real end times are held separately and may differ.
 */
data class TripViewData(
    val tripId: String,
    val startsAt: Timestamp,
    val displayedEndsAt: Timestamp,
    val realEndsAt: Timestamp,
    val primaryImageUrl: String?,
    val flagImageUrl: String?,
    val destinationName: String?,
    val showEndDate: Boolean,
    val bookingNumber: String
)
