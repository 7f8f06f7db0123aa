package app.alerts

import app.flight3.AddDeviceTripMutation
import app.flight3.DeviceTripsQuery
import app.model.Placement
import app.models.types.ErrorCode2
import app.models.types.TripInput
import app.trips.timeline.TripRepository
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The device's trips on the GraphQL server: adds a trip by its booking and reads the device's trips. */
class ApolloTripRepository(val apolloClient: ApolloClient) : TripRepository {
    private val versions = HashMap<String, MutableStateFlow<Int>>()
    private fun version(deviceId: String) = synchronized(versions) { versions.getOrPut(deviceId) { MutableStateFlow(0) } }

    /** Reads the device's trips again each time they change through this repository. */
    override fun observeDeviceTrips(deviceId: String): Flow<List<Placement>?> = version(deviceId).map {
        apolloClient.query(DeviceTripsQuery(deviceId)).execute().dataOrThrow().data.items
    }

    override suspend fun refreshDeviceTrips(deviceId: String) {
        version(deviceId).value++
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
