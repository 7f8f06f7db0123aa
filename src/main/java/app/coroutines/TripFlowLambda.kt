package app.coroutines

import app.flows.mapToResult
import app.text3.ResultFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Observes the device-scoped trip list from the trip repository,
 * removes consecutive duplicate emissions, transforms each list into
 * [HomeTripViewData] via [TripTimelineLambda], and emits a successful
 * empty result if no device ID is available.
 *
 * @param dependencies Aggregated dependencies for trip-related APIs, services, and utilities.
 */
class TripFlowLambda(val dependencies: TripDependencies) : suspend (FlowCollector<Any?>, String?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, deviceId: String?) {
        collector.emitAll(
            if (deviceId == null) {
                // Without a device ID a single empty success is emitted and no repository is
                // observed.
                flowOf(ResultFactory.toSuccess(emptyList<Any?>()))
            } else {
                // distinctUntilChanged keeps the timeline from being rebuilt for an equal list.
                // flowOn moves observation and mapping onto Dispatchers.IO and leaves the
                // collector's context unchanged.
                dependencies.tripRepository.observeDeviceTrips(deviceId).distinctUntilChanged()
                    .mapToResult(TripTimelineLambda(dependencies)).flowOn(Dispatchers.IO)
            },
        )
    }
}
