/*
 * Passes a null disk path, so the base creates no DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class MemoryApolloCacheThree(apolloClient: ApolloClient) :
    ApolloQueryCache(apolloClient = apolloClient, diskCachePath = null)
