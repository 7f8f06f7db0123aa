/*
 * Refreshes tripId with scope ALL as a pull refresh, then invokes callback after that call
 * returns.
 */
package app.trip3

import app.types.RefreshScope
import app.types.RefreshSource

internal suspend fun TripDetailsViewModel.tripRefreshContinuation(callback: () -> Unit) {
    tripDetailsUseCase.refreshTrip(tripId, RefreshSource.PULL_REFRESH, listOf(RefreshScope.ALL))
    callback()
}
