package app.coroutines

import app.alerts.ApolloTripRepository
import app.alerts.CookieSuspendLambda
import app.cache2.FetchPolicy
import app.cache.apollo.ApolloRequest
import app.flight3.CurrentTripQuery
import app.flight.adapter.CurrentTripQueryAdapter
import app.flow3.transformFlow
import app.network.QueryResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.time.Duration.Companion.hours

class CurrentTripFetcher(
    private val deviceRepository: CurrentTripProvider
) : suspend (FlowCollector<QueryResult<CurrentTripQuery.Data>?>, String) -> Unit {

    /**
     * The cast throws ClassCastException if tripRepository is any TripRepository other than
     * ApolloTripRepository.
     */
    override suspend fun invoke(collector: FlowCollector<QueryResult<CurrentTripQuery.Data>?>, deviceId: String) {
        collector.emitAll(
            (deviceRepository.tripRepository as ApolloTripRepository)
                .apolloClient
                .query(
                    request = ApolloRequest(
                        CurrentTripQuery(deviceId = deviceId),
                        CurrentTripQueryAdapter::toJson,
                        CurrentTripQueryAdapter::fromJson,
                        "7b871752af1b83ef7580e985dc897a6418137c2f82a7e8262df379a4339f6067-$deviceId",
                        FetchPolicy.USE_CACHE,
                        1.hours
                    )
                ).transformFlow(transform = CookieSuspendLambda())
        )
    }

}
