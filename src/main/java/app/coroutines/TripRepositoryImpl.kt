/*
 * Supplies the current device's trip list, and refresh and delete for that device, by reading the
 * device ID from DeviceRepository and passing it to TripRepository.
 */
package app.coroutines

import app.model.Placement
import app.notices.ConsentSession
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn

class TripRepositoryImpl(
    internal val tripRepository: TripRepository,
    private val deviceRepository: DeviceRepository,
) : ConsentSession {

    /**
     * Each new device ID cancels the inner collection for the previous one (transformLatest), so
     * collectors get trips for the latest ID only; equal consecutive lists are dropped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun trips(): Flow<List<Placement>?> =
        deviceRepository.deviceIdFlow
            .transformLatest<String, List<Placement>?> { TripIdLambda(this@TripRepositoryImpl)(this as FlowCollector<Any?>, it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * first() suspends until a device ID is emitted, then uses only that value.
     */
    override suspend fun refreshTrips() {
        val deviceId = deviceRepository.deviceIdFlow.first()
        tripRepository.refreshDeviceTrips(deviceId)
    }

    override suspend fun deleteTrip(tripId: String) {
        val deviceId = deviceRepository.deviceIdFlow.first()
        tripRepository.deleteTrip(deviceId, tripId)
    }
}
