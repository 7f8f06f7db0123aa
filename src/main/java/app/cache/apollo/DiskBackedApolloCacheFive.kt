/*
 * ApolloQueryCache whose required disk path always creates a DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class DiskBackedApolloCacheFive(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
