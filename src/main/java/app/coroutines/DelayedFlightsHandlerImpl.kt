/*
 * Fetches delayed-flight data for a flight number and company id through the repository's data
 * source and returns it as a flow. The request is cached under a key built from the query and read
 * and written with the DelayedFlightsAdapter JSON functions. Each emission is narrowed to its
 * delayedFlights list and then passed through ToSummaryMapper.
 */
package app.coroutines

import app.alerts.DelayedFlightRepository
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.DelayedFlightsAdapter
import app.flight3.DelayedFlightsQuery
import app.flow3.mapData
import app.flow3.transformFlow
import app.notices.ConsentValueSource
import app.result.Result
import app.trips.timeline.DelayedFlightsRepository
import app.ui.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class DelayedFlightsHandlerImpl
    @Inject
    constructor(
        private val delayedFlightsRepository: DelayedFlightsRepository,
    ) : ConsentValueSource {
        // Each call builds a fresh CacheRequest, so different flight numbers never share a cache
        // key.
        override fun fetchDelayedFlights(
            companyId: Int,
            flightNumber: String,
        ): Flow<Any?> {
            // Casting throws ClassCastException unless the injected repository is a
            // DelayedFlightRepository.
            val repository = delayedFlightsRepository as DelayedFlightRepository
            // The cache key is the operation hash followed by the query variables.
            val request =
                CacheRequest(
                    DelayedFlightsQuery(flightNumber, Date(companyId)),
                    DelayedFlightsAdapter::toJson,
                    DelayedFlightsAdapter::fromJson,
                    "cc459d403b7f16f4866c9a383b9860c4a4391a997bbbe2fd9f421c16feba5261-" +
                        "$flightNumber-${Date(companyId)}",
                    FetchPolicy.REFRESH_CACHE,
                )
            // catch sees failures from the fetch and from the mapping. It emits one
            // Result.Error, and the flow then completes.
            return repository
                    .delayedFlightDataSource
                    .fetch(request)
                    .mapData { (it as DelayedFlightsQuery.DelayedFlightsData).delayedFlights }
                    .transformFlow(ToSummaryMapper(this))
                .catch { emit(Result.Error(it)) }
        }
    }
