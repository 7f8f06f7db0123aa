/*
 * Fetches a trip's entry requirements through the offer cache. A TripRequirementsQuery is wrapped
 * in a CacheRequest with TripRequirementsAdapter's JSON converters and FetchPolicy.REFRESH_CACHE.
 * The cache's flow is then mapped so that each emitted value becomes the response's
 * tripRequirements field.
 */
package app.alerts

import app.cache.apollo.ApolloOfferCache
import app.cache.apollo.ApolloProfileCache
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.cache2.FlowDataSourceExpiringValue
import app.flight.adapter.TripRequirementsAdapter
import app.flight3.TripRequirementsQuery
import app.flow3.TransformingFlow
import app.flow3.transformFlow
import app.models.types.NoticesInput
import app.models.types.TripRequirementsInput
import app.trips.timeline.PassportAndRequirementRepository
import com.apollographql.apollo.api.Optional

class TripRequirementsRepository(
    val locationsDataSource: ApolloProfileCache,
    private val requirementsDataSource: ApolloOfferCache
) : PassportAndRequirementRepository {
    override fun fetchTripRequirements(
        deviceId: String,
        tripRequirementsInput: TripRequirementsInput,
        tripUid: NoticesInput?
    ): TransformingFlow {
        // Optional.Present wraps tripUid even when it is null, so the variable is sent as an
        // explicit null rather than omitted.
        val query = TripRequirementsQuery(deviceId, tripRequirementsInput, Optional.Present(tripUid))
        val request = CacheRequest(
            query,
            TripRequirementsAdapter::toJson,
            TripRequirementsAdapter::fromJson,
            "5622da7dd86e53af12e88d0446e7bdc592bfad16df7d08c09e4bb5eba9f098de",
            FetchPolicy.REFRESH_CACHE
        )
        val flow = requirementsDataSource.fetch(request)
        // Emissions may be FlowDataSourceExpiringValue or another ExpiringValue, and both give
        // their value. Any other type fails the cast.
        return flow.transformFlow { expiring ->
            val data = if (expiring is FlowDataSourceExpiringValue<*>) expiring.value else (expiring as ExpiringValue<*>).value
            (data as TripRequirementsQuery.Data).tripRequirements
        }
    }
}
