package app.coroutines

import app.flow3.transformFlow
import app.mappers.TripCategoryMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DeviceScopedFetcher(
    private val retryPolicy: FlightRepository,
    private val tripCategoryMapper: TripCategoryMapper
) : suspend (FlowCollector<MultiCompareAdapterTest>, String) -> Unit {

    /**
     * emitAll suspends until the followed-flights flow completes, passing each value through
     * FirstMatchMapper for this device.
     */
    override suspend fun invoke(collector: FlowCollector<MultiCompareAdapterTest>, deviceId: String) {
        collector.emitAll(
            retryPolicy.flightsRepository.observeFollowedFlights(deviceId).transformFlow(
                transform = FirstMatchMapper(
                    policy = tripCategoryMapper,
                    repository = retryPolicy
                )
            )
        )
    }
}
