/*
 * Passes a required disk path, so the base class builds a DiskCache.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class DiskBackedApolloCacheOne(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
