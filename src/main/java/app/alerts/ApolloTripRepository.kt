package app.alerts

import app.cache.apollo.ApolloQueryCache
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.cache.apollo.CacheRequestFactory
import app.cache2.FetchPolicy
import app.flight.adapter.DeviceTripsAdapter
import app.flight3.AddDeviceTripMutation
import app.flight3.CurrentTripQuery
import app.flight.adapter.CurrentTripQueryAdapter
import app.flight3.DeleteDeviceTripMutation
import app.flight3.DeviceTripsQuery
import app.flight3.FlightFragment
import app.flight3.TripQuery
import app.model.Placement
import app.models.types.ErrorCode2
import app.models.types.NoticesInput
import app.models.types.TripInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.result.Result
import app.trips.timeline.TripRepository
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

/** The device's trips on the GraphQL server: adds a trip by its booking and reads the device's trips through [tripDataSource]. */
class ApolloTripRepository(val apolloClient: ApolloClient, val tripDataSource: ApolloQueryCache) : TripRepository {
    // The trips of the device trips read so far, by id: a trip's booking names the query of its details.
    private val knownTrips = MutableStateFlow<Map<String, AddDeviceTripMutation.Data.AddDeviceTrip.Result>>(emptyMap())

    private fun deviceTrips(deviceId: String, policy: FetchPolicy) = CacheRequest(DeviceTripsQuery(deviceId), DeviceTripsAdapter::toJson,
        DeviceTripsAdapter::fromJson, "0fad42e5103e43a7b5118503ae278d4ffd08e0f5786d04a782e8c5c15ca9ded6-$deviceId", policy)

    /** The device's trips as the cache holds them, again after each refresh; a failed fetch throws. */
    override fun observeDeviceTrips(deviceId: String): Flow<List<Placement>?> = tripDataSource.fetch(deviceTrips(deviceId, FetchPolicy.USE_CACHE)).mapNotNull {
        when (it) {
            is Result.Success -> ((it.value as ExpiringValue<*>).value as DeviceTripsQuery.Data).data.items
                .also { trips -> knownTrips.update { known -> known + trips.orEmpty().associateBy { trip -> trip.id } } }
            is Result.Error -> throw it.error
            is Result.Pending -> null
        }
    }

    /** The details of the trip that [tripInput] names (TripQuery through the cache, keyed by the trip's id), again after each refresh; null when no device holds it; a failed fetch throws. */
    fun observeTrip(tripId: String, tripInput: TripInput, noticesInput: NoticesInput): Flow<FlightFragment.Data.Node.TripDetails?> =
        tripDataSource.fetch(CacheRequestFactory.createTripCache(tripId, tripInput, Optional.Present(noticesInput), FetchPolicy.USE_CACHE)).filter { it !is Result.Pending }.map {
            when (it) {
                is Result.Success -> ((it.value as ExpiringValue<*>).value as TripQuery.Data).trip.result
                is Result.Error -> throw it.error
                is Result.Pending -> null
            }
        }

    /**
     * The cache's answers (Pending, Success of the TripQuery data, Error) for the details of the trip [tripId], asked by its booking
     * number, start day and first traveler once a read of the device's trips has named it; Pending until then.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeTrip(tripId: String): Flow<Result<Any?>> = knownTrips.map { it[tripId] }.distinctUntilChanged().flatMapLatest { trip ->
        val traveler = trip?.travelers?.firstOrNull() ?: return@flatMapLatest flowOf(Result.Pending())
        val day = trip.localStartsAt.date
        tripDataSource.fetch(CacheRequestFactory.createTripCache(tripId, TripInput(trip.bookingNumber, day, traveler.firstName, traveler.lastName),
            Optional.Present(NoticesInput(day, emptyList())), FetchPolicy.USE_CACHE))
    }

    /** Fetches the device's current trip again (CurrentTripQuery, REFRESH_CACHE under CurrentTripProvider's key), so its observers get the new answer. */
    suspend fun refreshCurrentTrip(deviceId: String) {
        tripDataSource.fetch(CacheRequest(CurrentTripQuery(deviceId), CurrentTripQueryAdapter::toJson, CurrentTripQueryAdapter::fromJson,
            "7b871752af1b83ef7580e985dc897a6418137c2f82a7e8262df379a4339f6067-$deviceId", FetchPolicy.REFRESH_CACHE)).first { it !is Result.Pending }
    }

    override suspend fun refreshDeviceTrips(deviceId: String) {
        // The cache joins a refresh to a read still answering, whose answer may predate a change (an add): it answers first.
        tripDataSource.fetch(deviceTrips(deviceId, FetchPolicy.USE_CACHE)).first { it !is Result.Pending }
        tripDataSource.fetch(deviceTrips(deviceId, FetchPolicy.REFRESH_CACHE)).first { it !is Result.Pending }
    }

    /** Removes the trip from the device's trips, then reads them again; a refused removal throws. */
    override suspend fun deleteTrip(deviceId: String, tripId: String) {
        val response = apolloClient.mutation(DeleteDeviceTripMutation(deviceId, tripId)).execute()
        if (response.data?.deleteDeviceTrip?.successful != true) throw TripFetchException("Trip not deleted", response.exception)
        refreshDeviceTrips(deviceId)
    }

    /** Adds the booking to the device's trips; the server's error code comes back as an ErrorCodeException. */
    suspend fun fetchTripBooking(deviceId: String, bookingNumber: String, departureDate: Date, firstName: String, lastName: String): Placement {
        val response = apolloClient.mutation(AddDeviceTripMutation(deviceId, TripInput(bookingNumber, departureDate, firstName, lastName))).execute()
        val outcome = response.data?.addDeviceTrip ?: throw TripFetchException("No trip added", response.exception)
        outcome.error?.let { throw ErrorCodeException(it.code) }
        refreshDeviceTrips(deviceId)
        return outcome.result ?: throw ErrorCodeException(ErrorCode2.UNKNOWN__)
    }
}
