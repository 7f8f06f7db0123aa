/*
 * Writes a temporary seed that fills the first empty flights list with one flight. That flight has
 * a reschedule and a diversion that is itself rescheduled; the app is then started on that server.
 * Through the Koin-provided Apollo client, the test adds the trip to a device, reads the device's
 * trips and checks the nested designators and times. It then takes the raw answer from the server,
 * deletes the flight's diversionFlights key and runs DeviceTripsQuery's adapter on the map. The
 * parse is expected to fail with the missing-field message.
 */
package app.flight3

import app.models.types.TripInput
import app.testing.*
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/**
 * A device's trip read back through the app's Apollo client carries its flights in the first commit's DeviceTripsQuery
 * tree (DeviceTripFlightAdapter, its reschedule DeviceTripRescheduledFlightAdapter, its diversions DeviceTripDiversionFlightAdapter and theirs FlightDetailsAdapter4);
 * a flight lacking a required field fails through missingField.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTripFlightsTest {
    /**
     * A fixed id used both to add the trip and to read the device's trips, so both calls address
     * one device.
     */
    private val deviceId = "5f0c6f53-1d6e-4c1b-9a57-0d7e1b0f4a21"

    /**
     * Builds a full flight object as JSON text; extra goes in before the closing brace and must
     * begin with a comma.
     */
    private fun flight(designator: String, departure: String, extra: String = "") = """{"__typename": "Flight", "aircraftType": "A321",
        "departureCountryCode": "CA", "arrivalCountryCode": "MX", "operatingCarrierName": "Transat", "operatingCarrier": "TS",
        "departureAirportCode": "YUL", "departureCity": "Montreal", "scheduledDepartureAt": "$departure", "estimatedDepartureAt": null,
        "actualDepartureAt": null, "arrivalAirportCode": "CUN", "durationInMinutes": 270, "arrivalCity": "Cancun",
        "scheduledArrivalAt": "2028-02-01T12:30:00", "estimatedArrivalAt": null, "actualArrivalAt": null, "arrivalStatus": "ON_TIME",
        "delayReasonText": null, "delayAtArrivalInMinutes": 0, "departureStatus": "ON_TIME", "isCancelled": false, "isPrepose": false,
        "isCodeShare": false, "flightDesignator": "$designator", "updatedAt": "2026-12-01T00:00:00Z", "isReturnFlight": false,
        "arrivalCityEnglish": "Cancun", "departureGate": "B12", "departureTerminal": null, "arrivalGate": null, "arrivalTerminal": null,
        "totalDelayAtArrivalInMinutes": 0$extra}"""

    // The stand-in's seed, its booking ABC123 holding a flight rescheduled and diverted (the diversion rescheduled too).
    private val server = GraphQLServer(seed = Files.createTempFile("seed", ".json").toFile().apply {
        val diversion = flight("TS112", "2028-02-01T09:00:00", """, "rescheduledFlight": ${flight("TS113", "2028-02-01T11:00:00")}""")
        val f = flight("TS110", "2028-02-01T08:00:00", """, "rescheduledFlight": ${flight("TS111", "2028-02-01T10:00:00")}, "diversionFlights": [$diversion]""")
        // Only the first empty flights array is filled. If the seed has none, the file is written
        // unchanged and the single() calls below throw.
        writeText(File("stubs/graphql-server/seed.json").readText().replaceFirst("\"flights\": []", "\"flights\": [$f]"))
    }).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripsFlightsReadBackThroughTheAppsClient() = runBlocking {
        startApp(server, launcherIntent())
        val client = GlobalContext.get().get<ApolloClient>()
        // dataOrThrow makes an error answer fail here, before the trips are read.
        client.mutation(AddDeviceTripMutation(deviceId, TripInput("ABC123", Date(2028, 2, 1), "Ana", "Silva"))).execute().dataOrThrow()
        // items!! and the two single() calls require exactly one trip holding exactly one flight.
        val flight = client.query(DeviceTripsQuery(deviceId)).execute().dataOrThrow().data.items!!.single().flights.single()
        assertEquals("TS110", flight.flightDesignator)
        assertEquals(DateTime(2028, 2, 1, 8, 0), flight.scheduledDepartureAt)
        assertEquals("TS111", flight.rescheduledFlight?.flightDesignator)
        val diversion = flight.diversionFlights.single()
        assertEquals("TS112" to "TS113", diversion.flightDesignator to diversion.rescheduledFlight?.flightDesignator)

        // The same answer without the flight's diversionFlights.
        @Suppress("UNCHECKED_CAST")
        val data = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to deviceId))["data"] as Map<String, Any?>
        // The raw result is walked as plain maps down to the single trip.
        @Suppress("UNCHECKED_CAST")
        val trip = ((data["deviceTrips"] as Map<*, *>)["result"] as List<Map<String, Any?>>).single()
        ((trip["flights"] as List<*>).single() as MutableMap<*, *>).remove("diversionFlights")
        // The flight map was changed in place, so data now lacks diversionFlights. runCatching
        // turns the adapter's throw into a value; a parse that succeeds leaves failure null, and
        // the assertion below fails.
        val failure = runCatching { DeviceTripsQuery(deviceId).adapter().fromJson(MapJsonReader(data), CustomScalarAdapters.Empty) }.exceptionOrNull()
        // Only the text before " at path" is compared, leaving the path part of the message out of
        // the check.
        assertEquals("Field 'diversionFlights' is missing or null", failure?.message?.substringBefore(" at path"))
    }
}
