/*
 * Reads and updates two cached GraphQL resources: the flight-status search configuration and a
 * device's list of followed flights. Observe methods return cache-backed flows that use USE_CACHE.
 * Refresh methods send the same request with REFRESH_CACHE and suspend until a non-null value
 * arrives. Follow and unfollow mutations go straight to the Apollo client and, on success, refresh
 * the followed-flights entry so observers of that key get the new list.
 */
package app.alerts

import app.cache.apollo.CacheRequest
import app.cache.apollo.DiskBackedApolloCacheFive
import app.cache.apollo.DiskBackedApolloCacheSix
import app.cache.apollo.MemoryApolloCacheThree
import app.cache.apollo.MemoryApolloCacheTwo
import app.cache2.FetchPolicy
import app.flight.adapter.FlightStatusConfigAdapter
import app.flight.adapter.FollowedFlightsAdapter
import app.flight3.FlightStatusSearchConfigQuery as CaltaRixSearchConfigQuery
import app.flight3.FollowFlightMutation
import app.flight3.FollowedFlightsQuery
import app.flight3.UnFollowFlightMutation
import app.flow3.TransformingFlow
import app.flow3.flowLimit
import app.flow3.mapData
import app.models.types.FollowFlightInput
import app.trips.timeline.CaltaRixRepository
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first

class FlightRepository(
    private val apolloClient: ApolloClient,
    private val airportsDataSource: DiskBackedApolloCacheSix,
    val flightStatusByAirportsDataSource: MemoryApolloCacheTwo,
    val flightStatusByFlightDesignatorDataSource: MemoryApolloCacheThree,
    private val followedFlightsDataSource: DiskBackedApolloCacheFive
) : CaltaRixRepository {

    /**
     * Builds the same request as refreshSearchConfig, including the 5.days argument, so both
     * address one cache entry; mapData { it } passes each value through unchanged.
     */
    fun observeSearchConfig() =
        airportsDataSource.fetch(
            CacheRequest(
                CaltaRixSearchConfigQuery(),
                FlightStatusConfigAdapter::toJson,
                FlightStatusConfigAdapter::fromJson,
                "11ad6c9603011caff902895d83faecd459a0bc4e6919a8ec825db8059d285731",
                FetchPolicy.USE_CACHE,
                5.days
            )
        ).flowLimit(10.seconds).mapData { it }


    /**
     * Counts as success only when successful is true; null data, a null followFlight or false all
     * throw. The refresh is awaited, so this returns only after the followed-flights cache has
     * been refetched.
     */
    override suspend fun followFlight(input: FollowFlightInput, deviceId: String) {

        val response = apolloClient.mutation(FollowFlightMutation(input)).execute()

        val flight = response.data?.followFlight
        if (flight?.successful == true)
            refreshFollowedFlights(deviceId)
        else
            throw Throwable("Error following a flight")
    }

    /**
     * Unlike the search config, this request passes no duration argument.
     */
    fun observeFollowedFlights(deviceId: String): TransformingFlow =
        followedFlightsDataSource.fetch(
            CacheRequest(
                FollowedFlightsQuery(deviceId),
                FollowedFlightsAdapter::toJson,
                FollowedFlightsAdapter::fromJson,
                // Cache key is specific to the device
                "e97072aaa20ac172de80673a07fc859d7826b90590aaeb49a936ea419ba5dd00-$deviceId",
                FetchPolicy.USE_CACHE
            )
        ).mapData { it }

    suspend fun refreshSearchConfig() {
        // The result is thrown away: only the cache refresh matters. first() stops collecting at
        // the first non-null value, and throws if the flow ends without one.
        airportsDataSource.fetch(
            CacheRequest(
                CaltaRixSearchConfigQuery(),
                FlightStatusConfigAdapter::toJson,
                FlightStatusConfigAdapter::fromJson,
                "11ad6c9603011caff902895d83faecd459a0bc4e6919a8ec825db8059d285731",
                FetchPolicy.REFRESH_CACHE,
                5.days
            )
        ).filterNotNull().first()
    }

    /**
     * The key must stay identical to the one in observeFollowedFlights, or refreshed data would
     * land in an entry nobody observes.
     */
    override suspend fun refreshFollowedFlights(deviceId: String) {
        followedFlightsDataSource.fetch(
            CacheRequest(
                FollowedFlightsQuery(deviceId),
                FollowedFlightsAdapter::toJson,
                FollowedFlightsAdapter::fromJson,
                "e97072aaa20ac172de80673a07fc859d7826b90590aaeb49a936ea419ba5dd00-$deviceId",
                FetchPolicy.REFRESH_CACHE
            )
        ).filterNotNull().first()
    }

    /**
     * Sends UnFollowFlightMutation for the given id, with the same success rule and awaited
     * refresh as followFlight.
     */
    override suspend fun followFlightAndRefresh(followedFlightId: String, deviceId: String) {

        val response = apolloClient.mutation(UnFollowFlightMutation(followedFlightId)).execute()

        val flight = response.data?.unfollowFlight
        if (flight?.successful == true)
            refreshFollowedFlights(deviceId)
        else
            throw Throwable("Error following a flight")
    }

    /** What the flight-status use case calls to drop what it shows: the search configuration is fetched again. */
    suspend fun invalidate() = refreshSearchConfig()
}
