package app.cache.apollo

import com.apollographql.apollo.ApolloClient

/**
 * Apollo client caching.
 *
 * @param apolloClient  Our apollo client.
 * @param diskCachePath Path to the cache base directory.
 */
class ApolloSettingsCache(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
