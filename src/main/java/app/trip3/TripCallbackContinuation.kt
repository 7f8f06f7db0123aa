/*
 * Asks tripDetailsUseCase to refresh the details for this view model's tripId.
 */
package app.trip3

internal suspend fun TripDetailsViewModel.tripCallbackContinuation() {
    tripDetailsUseCase.refreshTripDetails(tripId)
}
