/*
 * Runs on plain JUnit without Robolectric. `trips` starts a server, points api.url at it and
 * builds an Apollo client with a disk-backed cache in a temporary folder; `details` wraps that
 * repository with a device repository fixed to one id. The first test adds a booking, reads it
 * back and then adds it again, expecting TRIP_ALREADY_ADDED. The second test runs the mutation on
 * the server in-process, removes bookingAt from the answer and parses it with the generated
 * adapter, expecting a missing-field error.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import app.alerts.ErrorCodeException
import app.cache.apollo.DiskBackedApolloCacheThree
import app.flight3.AddDeviceTripMutation
import app.config.FeatureFlags
import app.models.types.ErrorCode2
import app.models.types.TripInput
import app.trips.timeline.DeviceRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** A booking added through the app's trip repositories reads back among the device's trips; an answer lacking a required field fails through missingField. */
class TripDetailsRepositoryTest {
    /**
     * The same id serves the fake device repository, the read-back and the mutation's variables.
     */
    private val deviceId = "5f0c6f53-1d6e-4c1b-9a57-0d7e1b0f4a21"
    /**
     * Only `trips` starts a server, so this stays null in the second test, and `stop` uses a safe
     * call.
     */
    private var server: GraphQLServer? = null

    private fun trips(seed: String): ApolloTripRepository {
        val s = GraphQLServer(seed = File(seed)).start().also { server = it }
        // Set before the client is built from FeatureFlags.current().apiUrl.
        System.setProperty("api.url", s.url)
        val client = ApolloClient.Builder().serverUrl(FeatureFlags.current().apiUrl).build()
        return ApolloTripRepository(client, DiskBackedApolloCacheThree(client, Files.createTempDirectory("cache").toString()))
    }

    /**
     * A fake device repository: deviceIdFlow emits the fixed id once, and observeDevice emits
     * nothing.
     */
    private fun details(trips: ApolloTripRepository) = TripDetailsRepository(trips, object : DeviceRepository { override val deviceIdFlow = flowOf(this@TripDetailsRepositoryTest.deviceId)
        override fun observeDevice(deviceId: String?) = kotlinx.coroutines.flow.emptyFlow<app.result.Result<*>>() })

    @After
    fun stop() { server?.stop(); System.clearProperty("api.url") }

    @Test
    fun addedTripReadsBack() = runBlocking {
        val trips = trips("stubs/graphql-server/seed.json")
        // Added with a lowercase booking number; the read-back below shows the description in
        // upper case.
        val added = details(trips).fetchTripDetails("abc123", Date(2028, 2, 1), "Ana", "SILVA")
        val read = trips.observeDeviceTrips(deviceId).first()!!.single()
        assertEquals(added, read)
        assertEquals("ABC123", read.description)
        // minScore must equal the Unix milliseconds of 1 February 2028, 08:00, with zero
        // tolerance.
        assertEquals(DateTime(2028, 2, 1, 8, 0).unixMillis, read.minScore, 0.0)
        // The same booking in different letter case must be refused; any exception other than
        // ErrorCodeException fails the cast below.
        val again = runCatching { details(trips).fetchTripDetails("ABC123", Date(2028, 2, 1), "Ana", "Silva") }.exceptionOrNull()
        assertEquals(ErrorCode2.TRIP_ALREADY_ADDED, (again as ErrorCodeException).code)
    }

    @Test
    fun tripWithoutRequiredFieldFails() {
        val mutation = AddDeviceTripMutation(deviceId, TripInput("ABC123", Date(2028, 2, 1), "Ana", "Silva"))
        val trip = mapOf("bookingNumber" to "ABC123", "departureDate" to "2028-02-01", "firstName" to "Ana", "lastName" to "Silva")
        // Executes the mutation document without starting the server, then deletes bookingAt from
        // the result so the required field is absent.
        @Suppress("UNCHECKED_CAST")
        val data = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).execute(mutation.document(), mapOf("deviceId" to deviceId, "trip" to trip))["data"] as Map<String, Any?>
        ((data["addDeviceTrip"] as Map<*, *>)["result"] as MutableMap<*, *>).remove("bookingAt")
        // Parses the edited map with the mutation's generated adapter; only the message text
        // before " at path" is compared.
        val failure = runCatching { mutation.adapter().fromJson(MapJsonReader(data), CustomScalarAdapters.Empty) }.exceptionOrNull()
        assertEquals("Field 'bookingAt' is missing or null", failure?.message?.substringBefore(" at path"))
    }
}
