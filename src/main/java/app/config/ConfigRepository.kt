package app.config

import app.cache.apollo.ApolloQueryCache
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.flight.adapter.LinksAdapter
import app.flight3.LinksQuery
import app.flow3.transformFlow
import app.result.Result
import kotlinx.coroutines.flow.Flow

/** The app's configuration from the GraphQL server: the links its menus list (the links query, answered from the cache). */
class ConfigRepository(private val configDataSource: ApolloQueryCache) {
    /** Results carrying the server's [LinksQuery.Data]; again after each refresh of the cached answer. */
    @Suppress("UNCHECKED_CAST")
    fun fetchLinks(): Flow<Result<*>> = (configDataSource.fetch(
        CacheRequest(LinksQuery(), LinksAdapter::toJson, LinksAdapter::fromJson, LinksQuery.OPERATION_ID, FetchPolicy.USE_CACHE)
    ) as Flow<Any?>).transformFlow { (it as ExpiringValue<*>).value } as Flow<Result<*>>
}
