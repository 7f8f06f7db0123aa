/*
 * Exposes this device's current trip as a flow and lets callers refresh it. observeCurrentTrip
 * feeds each device id from DeviceRepository into a CurrentTripFetcher built on this provider. The
 * fetcher reads tripRepository from the provider. refreshCurrentTrip reads the current device id
 * once and asks the Apollo repository to refresh that trip.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import app.result.Result as QueryResult
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import app.notices.ConsentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class CurrentTripProvider(
    val tripRepository: TripRepository,
    private val deviceRepository: DeviceRepository
) : ConsentProvider {

    /**
     * A new device id cancels the previous trip query. Consecutive equal results are dropped.
     * Upstream runs on Dispatchers.IO while the collector keeps its own context.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeCurrentTrip(): Flow<QueryResult<*>?> {
        return deviceRepository
            .getDeviceId()
            .transformLatest(
                transform = CurrentTripFetcher(deviceRepository = this)
            )
            .distinctUntilChanged()
            .flowOn(context = Dispatchers.IO)
    }

    override suspend fun refreshCurrentTrip() {
        // first() suspends until the device id flow emits, and throws NoSuchElementException if
        // that flow completes empty. The cast below throws unless tripRepository is an
        // ApolloTripRepository.
        val deviceId = deviceRepository
            .getDeviceId()
            .first()
        (tripRepository as ApolloTripRepository).refreshCurrentTrip(deviceId)
    }
}
