package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import notify.model.GeoPoint

internal suspend fun FlightRepository.getMappedUserCurrentLocationFlow(): Flow<GeoPoint?> = flow {
    // Emits null first, then the user's current location.
    emit(null)
    // Collectors get null at once, before the location lookup suspends.
    emit(locationService.getUserCurrentLocation())
}
