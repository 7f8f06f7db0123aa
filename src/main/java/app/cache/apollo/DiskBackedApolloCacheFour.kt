/*
 * ApolloQueryCache variant with a non-null disk path, so DiskCache upstream.
 */
package app.cache.apollo

import com.apollographql.apollo.ApolloClient

public class DiskBackedApolloCacheFour(apolloClient: ApolloClient, diskCachePath: String) :
    ApolloQueryCache(apolloClient, diskCachePath)
