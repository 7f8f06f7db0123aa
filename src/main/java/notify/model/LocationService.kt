package notify.model

interface LocationService {
    /** Where the device is, or null when it can't tell. */
    suspend fun getUserCurrentLocation(): GeoPoint?
}
