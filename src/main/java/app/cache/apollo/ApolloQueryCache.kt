/*
 * Fetches data for a CacheRequest by running its Apollo query and stamping an expiry.
 * CachedFetcher reaches it through fetchFromSource. A DiskCache upstream exists only when a disk
 * path is given.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.DefaultApolloException
import app.cache2.CachedFetcher
import app.cache2.ExpiringValue
import app.cache2.Request as FetchRequest

public open class ApolloQueryCache(
    public val apolloClient: ApolloClient,
    diskCachePath: String?,
) : CachedFetcher(upstream = diskCachePath?.let { DiskCache(it) }) {

    private suspend fun fetchCachedResponse(cacheRequest: CacheRequest): ExpiringValue<Query.Data> {
        val data = apolloClient.query(cacheRequest.query).execute()
            .data ?: throw DefaultApolloException("The server did not return any data")

        // Expiry is absolute: fetching at 1000 ms with a timeToLive of 500 gives 1500.
        return ExpiringValue(
            data,
            System.currentTimeMillis() + cacheRequest.timeToLive,
        )
    }

    final override suspend fun fetchFromSource(request: FetchRequest): ExpiringValue<*> {
        return fetchCachedResponse(request as CacheRequest)
    }

}
