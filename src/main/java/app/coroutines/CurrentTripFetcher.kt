/*
 * Fetches the current trip for one device id and pushes it into a flow collector. Its (collector,
 * deviceId) signature lets CurrentTripProvider pass it to transformLatest, so invoke runs once per
 * emitted device id. It reaches the trip data source through the provider's repository, asks the
 * cache for a device-specific request, and re-emits each cached value unwrapped to its flight.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.cache.apollo.CacheRequest
import app.flight3.CurrentTripQuery
import app.flight.adapter.CurrentTripQueryAdapter
import app.flow3.transformFlow
import app.result.Result as QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.time.Duration.Companion.hours

class CurrentTripFetcher(
    private val deviceRepository: CurrentTripProvider
) : suspend (FlowCollector<QueryResult<*>?>, String) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<QueryResult<*>?>, deviceId: String) {
        // The cast throws ClassCastException unless the provider holds an ApolloTripRepository.
        // The cache key ends in the device id, so each device gets its own entry. Each emitted
        // value must be an ExpiringValue holding CurrentTripQuery.Data, or the cast in the
        // transform throws.
        collector.emitAll(
            (deviceRepository.tripRepository as ApolloTripRepository)
                .tripDataSource
                .fetch(
                    CacheRequest(
                        CurrentTripQuery(deviceId = deviceId),
                        CurrentTripQueryAdapter::toJson,
                        CurrentTripQueryAdapter::fromJson,
                        "7b871752af1b83ef7580e985dc897a6418137c2f82a7e8262df379a4339f6067-$deviceId",
                        FetchPolicy.USE_CACHE,
                        1.hours
                    )
                ).transformFlow(transform = { (((it as ExpiringValue<*>).value) as CurrentTripQuery.Data).data.flight }) as Flow<QueryResult<*>?>
        )
    }

}
