/*
 * ApolloQueryCache with null diskCachePath, leaving the CachedFetcher upstream null.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class MemoryApolloCacheTwo(apolloClient: ApolloClient) :
    ApolloQueryCache(apolloClient = apolloClient, diskCachePath = null)
