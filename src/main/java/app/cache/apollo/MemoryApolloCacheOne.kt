/*
 * ApolloQueryCache subclass passing a null disk path, so no DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class MemoryApolloCacheOne(apolloClient: ApolloClient) :
    ApolloQueryCache(apolloClient = apolloClient, diskCachePath = null)
