/*
 * Asks the permission use case for location permission.
 */
package app.itinerary

import notify.model.LocationType

public class LocationPermissionCheck(
    private val viewModel: ItinerarySearchViewModelImpl
) {
    public suspend fun invoke() {
        viewModel.permissionUseCase.requestPermission(LocationType.LOCATION)
    }
}
