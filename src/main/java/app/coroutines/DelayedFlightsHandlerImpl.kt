package app.coroutines

import app.alerts.DelayedFlightRepository
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.DelayedFlightsAdapter
import app.flight3.DelayedFlightsQuery
import app.flow3.transformFlow
import app.notices.ConsentValueSource
import app.notices.ImportantMessageViewData
import app.trip2.MappedFlow
import app.trip2.toProducerFlow
import app.trips.timeline.DelayedFlightsRepository
import app.ui.Conversions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class DelayedFlightsHandlerImpl
    @Inject
    constructor(
        private val delayedFlightsRepository: DelayedFlightsRepository,
    ) : ConsentValueSource {
        override fun fetchDelayedFlights(
            companyId: Int,
            flightNumber: String,
        ): Flow<Resource<List<ImportantMessageViewData>>> {
            // Two requests share a cache entry only when both the flight number and the company id
            // match. The null query variable is not part of the key.
            val repository = delayedFlightsRepository as DelayedFlightRepository
            // The cache key is the operation hash followed by the query variables.
            val request =
                CacheRequest(
                    DelayedFlightsQuery(flightNumber, companyId, null),
                    DelayedFlightsAdapter::toJson,
                    DelayedFlightsAdapter::fromJson,
                    "cc459d403b7f16f4866c9a383b9860c4a4391a997bbbe2fd9f421c16feba5261-" +
                        "$flightNumber-${Conversions.toKeyString(companyId)}",
                    FetchPolicy.REFRESH_CACHE,
                )
            // catch sees failures from the fetch and from the mapping. It emits one
            // Resource.error, and the flow then completes.
            return MappedFlow(
                repository
                    .delayedFlightDataSource
                    .fetch(request)
                    .toProducerFlow()
                    .transformFlow { it.extract() },
            ) { it.map { it.toImportantMessage() } }
                .catch { emit(Resource.error(it)) }
        }
    }
