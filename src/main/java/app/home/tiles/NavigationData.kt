package app.home.tiles

import app.ui.Timestamp

/**
 * What a trip's details open with: the trip, its header until the trip loads, and the tile to
 * open at first (none: the screen opens at its first tab).
 */
data class NavigationData(val tripId: String, val tripInfo: TripInfo?, val initialDestination: TabInfo?) {
    val tabInfo get() = initialDestination
    val flag get() = initialDestination != null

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
