package app.coroutines

import app.alerts.ApolloTripRepository
import app.dispatchers.AppDispatcher
import app.flight3.CurrentTripQuery
import app.network.QueryResult
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import app.notices.ConsentProvider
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
     * Upstream runs on AppDispatcher while the collector keeps its own context.
     */
    override fun observeCurrentTrip(): Flow<QueryResult<CurrentTripQuery.Data>?> {
        return deviceRepository
            .getDeviceId()
            .transformLatest(
                transform = CurrentTripFetcher(deviceRepository = this)
            )
            .distinctUntilChanged()
            .flowOn(context = AppDispatcher)
    }

    override suspend fun refreshCurrentTrip() {
        val deviceId = deviceRepository
            .getDeviceId()
            .first()
        (tripRepository as ApolloTripRepository).refreshCurrentTrip(deviceId)
    }
}
