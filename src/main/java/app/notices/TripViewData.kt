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
) {
    /** The constructor as Java callers see it (`MapProductsCollector`): the times as their klock millis, the marker null. */
    constructor(tripId: String, startsAt: Double, displayedEndsAt: Double, realEndsAt: Double, primaryImageUrl: String?, flagImageUrl: String?,
                destinationName: String?, showEndDate: Boolean, bookingNumber: String, marker: Void?) : this(tripId, Timestamp(startsAt),
        Timestamp(displayedEndsAt), Timestamp(realEndsAt), primaryImageUrl, flagImageUrl, destinationName, showEndDate, bookingNumber)
}
