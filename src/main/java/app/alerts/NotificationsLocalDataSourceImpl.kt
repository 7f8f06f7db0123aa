/*
 * Reads destination recommendations for a city through a disk-backed Apollo cache. Each request is
 * built by CacheRequestFactory.createGalveDorCache from the city id and limit. Observing uses the
 * USE_CACHE policy and unwraps each ExpiringValue into the recommendation results. Refreshing
 * builds the same request with REFRESH_CACHE.
 */
package app.alerts

import app.cache.apollo.CacheRequestFactory
import app.cache.apollo.DiskBackedApolloCacheTwo
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.flight3.DestinationRecommandationsQuery
import app.flow3.transformFlow
import app.result.Result
import app.trips.timeline.GalveDorRepository
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public class NotificationsLocalDataSourceImpl(
    apolloClient: ApolloClient,
    private val dataSource: DiskBackedApolloCacheTwo
) : GalveDorRepository {
    /** The cached DestinationRecommandations answer for the city and month (limit): results of its recommendation list. */
    override fun observeRecommendations(limit: Int, viewerCityId: String): Flow<Any?> =
        dataSource.fetch(CacheRequestFactory.createGalveDorCache(viewerCityId, limit, FetchPolicy.USE_CACHE)).transformFlow {
            ((it as ExpiringValue<*>).value as DestinationRecommandationsQuery.Data).recommandations.result
        }

    /**
     * Suspends until the refresh fetch emits its first non-Pending value, then drops that value.
     * If the flow ends without one, first throws NoSuchElementException.
     */
    override suspend fun refresh(viewerCityId: String, limit: Int) {
        dataSource.fetch(CacheRequestFactory.createGalveDorCache(viewerCityId, limit, FetchPolicy.REFRESH_CACHE)).first { it !is Result.Pending }
    }
}
