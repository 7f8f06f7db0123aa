/*
 * Trip id and end time for the more-actions sheet; deleteTrip reads both.
 */
package app.trip4

import app.ui.Timestamp

data class TripCardMoreActionsNavigationViewData(
    val tripId: String,
    val endsAt: Timestamp,
)
