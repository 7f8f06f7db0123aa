/*
 * Pairs a flight with a flag that is true while it is still loading.
 */
package app.notices

import app.flight5.FlightViewData

data class FollowedFlightViewData(
    val loading: Boolean,
    val flight: FlightViewData
)
