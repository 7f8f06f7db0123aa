/*
 * Seeds a local GraphQL server with a booking whose next best step holds a flight that is both
 * rescheduled and diverted, starts the app against it, adds that booking as a device trip through
 * the app's Apollo client and reads it back with DeviceTripsQuery. The test checks each level of
 * the nested flight tree. It then takes the server's raw answer as a map, removes diversionFlights
 * and parses it with the query's adapter to show the absent list is rejected. The server is a
 * field, so it starts with each test instance, and stopApp tears it down after.
 */
package app.flight3

import app.models.types.TripInput
import app.testing.*
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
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
 * A device's trip read back through the app's Apollo client carries its next best step's flight in the first commit's
 * FlightResult tree (DeviceTripStepFlightAdapter, its reschedule DeviceTripStepRescheduledFlightAdapter, its diversions DeviceTripStepDiversionFlightAdapter and theirs
 * FlightSummaryAdapter); a step flight lacking a required field fails through missingField.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTripNextBestStepFlightTest {
    /**
     * One fixed id, so the mutation, the typed query and the raw server.execute call all address
     * the same device's trip list.
     */
    private val deviceId = "6a1d7f64-2e1f-4d2c-8b68-1e8f2c1a5b32"

    /**
     * Builds one Flight object with a fixed YUL to CUN route; only the designator and scheduled
     * departure vary. The extra text is spliced in before the closing brace and must begin with a
     * comma, since the last fixed field has none: for example ", \"rescheduledFlight\": {...}".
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

    // The stand-in's seed, its booking ABC123 holding a next best step whose flight is rescheduled and diverted.
    private val server = GraphQLServer(seed = Files.createTempFile("seed", ".json").toFile().apply {
        // The diversion TS212 carries its own reschedule TS213, so the tree nests three flights
        // deep under the step.
        val diversion = flight("TS212", "2028-02-01T09:00:00", """, "rescheduledFlight": ${flight("TS213", "2028-02-01T11:00:00")}""")
        // The top flight TS210 gets both a reschedule, TS211, and a diversion list holding exactly
        // the one flight above.
        val f = flight("TS210", "2028-02-01T08:00:00", """, "rescheduledFlight": ${flight("TS211", "2028-02-01T10:00:00")}, "diversionFlights": [$diversion]""")
        // The step is visible from its visibleAt until hiddenAt, which equals TS210's scheduled
        // departure.
        val step = """{"type": "VIEW_DEPARTURE_FLIGHT_STATUS", "position": 1, "visibleAt": "2026-11-20T00:00:00Z", "hiddenAt": "2028-02-01T08:00:00Z",
            "values": {"__typename": "NextBestStepFlight", "timelineEventId": "e1", "flight": $f}}"""
        // Only the first literal empty nextBestSteps list in the shared seed text is replaced, and
        // the result goes to the temp file, so the shared seed stays untouched. If that exact text
        // is absent, no step is inserted and the single() calls below fail.
        writeText(File("stubs/graphql-server/seed.json").readText().replaceFirst("\"nextBestSteps\": []", "\"nextBestSteps\": [$step]"))
    }).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripsNextBestStepFlightReadBackThroughTheAppsClient() = runBlocking {
        // The app must start before GlobalContext can hand out its ApolloClient.
        startApp(server, launcherIntent())
        val client = GlobalContext.get().get<ApolloClient>()
        // dataOrThrow turns a GraphQL error into an exception, so a rejected add fails the test
        // here rather than at the read.
        client.mutation(AddDeviceTripMutation(deviceId, TripInput("ABC123", Date(2028, 2, 1), "Ana", "Silva"))).execute().dataOrThrow()
        // Each single() also asserts a count of exactly one: one trip on the device, one step on
        // that trip.
        val step = client.query(DeviceTripsQuery(deviceId)).execute().dataOrThrow().data.items!!.single().nextBestSteps.single() as VisibilityRule
        // The step's values are typed by their __typename; the seeded NextBestStepFlight must come
        // back as the FlightItem variant, or the cast throws.
        val values = step.values as VisibilityRule.FlightItem
        // The seed's timelineEventId e1 is read back as itemId.
        assertEquals("e1", values.itemId)
        val flight = values.details
        assertEquals("TS210", flight.flightDesignator)
        // The seeded "2028-02-01T08:00:00" has no zone and reads as that wall-clock DateTime.
        assertEquals(DateTime(2028, 2, 1, 8, 0), flight.scheduledDepartureAt)
        assertEquals("TS211", flight.rescheduledFlight?.flightDesignator)
        val diversion = flight.diversionFlights.single()
        // Comparing a pair checks the diversion's own designator and its nested reschedule in one
        // assertion.
        assertEquals("TS212" to "TS213", diversion.flightDesignator to diversion.rescheduledFlight?.flightDesignator)

        // The same answer without the step flight's diversionFlights.
        @Suppress("UNCHECKED_CAST")
        val data = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to deviceId))["data"] as Map<String, Any?>
        // The raw answer uses the schema's field names, deviceTrips and result, not the names the
        // typed model exposes.
        @Suppress("UNCHECKED_CAST")
        val trip = ((data["deviceTrips"] as Map<*, *>)["result"] as List<Map<String, Any?>>).single()
        // The path leads to the one step's values map, the same object that was read as FlightItem
        // above.
        val values2 = ((trip["nextBestSteps"] as List<*>).single() as Map<*, *>)["values"] as Map<*, *>
        (values2["flight"] as MutableMap<*, *>).remove("diversionFlights")
        // MapJsonReader parses the edited map directly. runCatching keeps the thrown error; if
        // parsing succeeds, failure is null and the assertion below fails.
        val failure = runCatching { DeviceTripsQuery(deviceId).adapter().fromJson(MapJsonReader(data), CustomScalarAdapters.Empty) }.exceptionOrNull()
        // Cutting the message at " at path" keeps the assertion independent of where the field
        // sits in the tree.
        assertEquals("Field 'diversionFlights' is missing or null", failure?.message?.substringBefore(" at path"))
    }
}
