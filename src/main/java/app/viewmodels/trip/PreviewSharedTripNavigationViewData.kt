/*
 * Holds the trip summary for the shared trip preview; imageUrl and endDate may be null.
 */
package app.viewmodels.trip

import app.ui.Timestamp

data class PreviewSharedTripNavigationViewData(
    val imageUrl: String?,
    val bookingNumber: String,
    val city: String,
    val startDate: Timestamp,
    val endDate: Timestamp?
)
