package app.alerts

import app.cache.apollo.DiskBackedApolloCacheTwo
import app.trips.timeline.GalveDorRepository
import com.apollographql.apollo.ApolloClient

/**
 * apolloClient is only a constructor parameter and is not kept as a property.
 */
public class NotificationsLocalDataSourceImpl(
    apolloClient: ApolloClient,
    private val dataSource: DiskBackedApolloCacheTwo
) : GalveDorRepository
