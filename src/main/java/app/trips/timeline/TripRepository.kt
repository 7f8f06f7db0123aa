/*
 * Declares a device's trips as an observable, nullable list, with a refresh and a single-trip
 * delete.
 */
package app.trips.timeline

import app.model.Placement
import kotlinx.coroutines.flow.Flow

/** The trips a device follows. */
interface TripRepository {
    fun observeDeviceTrips(deviceId: String): Flow<List<Placement>?>
    suspend fun refreshDeviceTrips(deviceId: String)
    suspend fun deleteTrip(deviceId: String, tripId: String)
}
