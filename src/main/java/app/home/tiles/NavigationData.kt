package app.home.tiles

import app.model.Placement
import app.notices.HomeTripViewData
import app.ui.Timestamp

/**
 * What a trip's details open with: the trip, its header until the trip loads, and the tile to
 * open at first (none: the screen opens at its first tab).
 */
data class NavigationData(val tripId: String, val tripInfo: TripInfo?, val initialDestination: TabInfo?) {
    val tabInfo get() = initialDestination
    val flag get() = initialDestination != null

    companion object {
        /** A home card's trip, opened at [tab] (none: at its first tab); its header shows at once. */
        fun create(trip: HomeTripViewData, tab: TabInfo?) = NavigationData(
            trip.id,
            TripInfo(trip.imageUrl, trip.flagUrl, trip.destination, trip.startDate.unixMillis, trip.endDate, !trip.showEndDate, trip.bookingNumber),
            tab,
        )

        /** A loaded trip, opened at its first tab; the details build its header from the trip. */
        fun fromPlacement(trip: Placement) = NavigationData(trip.id, null, null)
    }

    /** The trip's header: its start in unix milliseconds ([distance]) and its end. */
    data class TripInfo(
        val topImageUrl: String?,
        val flagImageUrl: String?,
        val destinationName: String?,
        val distance: Double,
        val timestamp: Timestamp?,
        val hasStarted: Boolean,
        val bookingNumber: String,
    )
}
