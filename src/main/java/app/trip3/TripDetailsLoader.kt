/*
 * Asks the use case to refresh the trip with this view model's trip id.
 */
package app.trip3

suspend fun TripDetailsViewModel.tripDetailsLoader() {
    tripDetailsUseCase.refreshTripDetails(tripId)
}
