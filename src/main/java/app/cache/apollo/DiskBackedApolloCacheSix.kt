/*
 * ApolloQueryCache subclass whose non-null path always yields a DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class DiskBackedApolloCacheSix(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
