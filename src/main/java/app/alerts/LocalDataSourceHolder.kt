/*
 * Implements LocalDataRepository with no body; its constructor takes an ApolloSearchCache.
 */
package app.alerts

import app.cache.apollo.ApolloSearchCache
import app.trips.timeline.LocalDataRepository

class LocalDataSourceHolder(datasource: ApolloSearchCache) : LocalDataRepository
