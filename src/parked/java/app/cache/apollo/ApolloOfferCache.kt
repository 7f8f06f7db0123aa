package app.cache.apollo

import q3.c_2

/**
 * Apollo client caching.
 *
 * @param apolloClient  Our apollo client.
 * @param diskCachePath Path to the cache base directory.
 */
class ApolloOfferCache(apolloClient: c_2, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
