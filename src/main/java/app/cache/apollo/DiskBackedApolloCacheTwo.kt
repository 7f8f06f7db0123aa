/*
 * ApolloQueryCache with a mandatory disk path and therefore a DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class DiskBackedApolloCacheTwo(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
