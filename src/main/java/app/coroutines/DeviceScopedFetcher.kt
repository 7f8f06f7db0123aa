/*
 * Maps the followed flights of one device id to FollowState values for a collector. Its
 * (collector, deviceId) signature lets it serve as a transform block over a flow of device ids.
 */
package app.coroutines

import app.flight5.FlightViewData
import app.notices.FollowState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class DeviceScopedFetcher(
    private val retryPolicy: FlightNotifier,
    private val tripCategoryMapper: FlightViewData
) : suspend (FlowCollector<FollowState>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FollowState>, deviceId: String) {
        // A new FirstMatchMapper is built for each emitted value, with null as its first and
        // second arguments. Its result is cast to FollowState, and the cast throws for any other
        // type.
        collector.emitAll(
            retryPolicy.followedFlights(deviceId).map {
                // The first commit's FirstMatchMapper (it never suspends).
                FirstMatchMapper(
                    null, retryPolicy,
                    tripCategoryMapper
                ).invoke(it, null) as FollowState
            }
        )
    }
}
