/*
 * Writes a temporary seed that puts one YUL to PVR flight at the front of the default seed's
 * flights. The flight has a reschedule and a diversion that is rescheduled in turn. The test
 * queries it by airports through the app's Koin-provided Apollo client and checks the diversion's
 * parsed designators and times. It then runs the same query directly on the server to get the raw
 * response map. It parses only the rescheduledFlight object with RescheduledFlightAdapter and
 * compares it with what the full query produced for that field.
 */
package app.flight3

import app.flight.adapter.RescheduledFlightAdapter
import app.testing.*
import com.apollographql.apollo.api.obj
import app.models.types.GetFlightStatusFlightsByAirportsInput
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
 * A flight found by route through the app's Apollo client carries its diversion as the first commit's FlightDetailsAdapter reads
 * it (its reschedule by RescheduledFlightAdapter.ByAirportsAdapter); the flight's own reschedule reads the same through
 * RescheduledFlightAdapter as through the query's FlightAdapter35.
 */
@RunWith(RobolectricTestRunner::class)
class AirportsDiversionFlightsTest {
    /**
     * Builds one flight object as JSON text with every field set. extra is spliced in before the
     * closing brace, so it must start with a comma. Only the designator and departure vary, so
     * every flight built here shares the same arrival times.
     */
    private fun flight(designator: String, departure: String, extra: String = "") = """{"__typename": "Flight", "aircraftType": "A321",
        "departureCountryCode": "CA", "arrivalCountryCode": "MX", "operatingCarrierName": "Transat", "operatingCarrier": "TS",
        "departureAirportCode": "YUL", "departureCity": "Montreal", "scheduledDepartureAt": "$departure", "estimatedDepartureAt": null,
        "actualDepartureAt": null, "arrivalAirportCode": "PVR", "durationInMinutes": 330, "arrivalCity": "Puerto Vallarta",
        "scheduledArrivalAt": "2028-03-01T13:30:00", "estimatedArrivalAt": "2028-03-01T14:00:00", "actualArrivalAt": null, "arrivalStatus": "ON_TIME",
        "delayReasonText": null, "delayAtArrivalInMinutes": 0, "departureStatus": "ON_TIME", "isCancelled": false, "isPrepose": false,
        "isCodeShare": false, "flightDesignator": "$designator", "updatedAt": "2028-02-01T00:00:00Z", "isReturnFlight": false,
        "arrivalCityEnglish": "Puerto Vallarta", "departureGate": "A3", "departureTerminal": null, "arrivalGate": null, "arrivalTerminal": null,
        "totalDelayAtArrivalInMinutes": 0$extra}"""

    // The stand-in's seed with a flight YUL-PVR, rescheduled and diverted (the diversion rescheduled too).
    private val server = GraphQLServer(seed = Files.createTempFile("seed", ".json").toFile().apply {
        // The diversion carries its own reschedule inside it, so the JSON nests three flights
        // deep.
        val diversion = flight("TS422", "2028-03-01T09:00:00", """, "rescheduledFlight": ${flight("TS423", "2028-03-01T11:00:00")}""")
        val f = flight("TS420", "2028-03-01T08:00:00", """, "rescheduledFlight": ${flight("TS421", "2028-03-01T10:00:00")}, "diversionFlights": [$diversion]""")
        // replaceFirst needs the exact text of a newline, two spaces and the flights key. Without
        // that match the seed is written unchanged, and the single() on the query result below
        // throws.
        writeText(File("stubs/graphql-server/seed.json").readText().replaceFirst("\n  \"flights\": [", "\n  \"flights\": [$f, "))
    }).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aFlightsDiversionReadsThroughTheFirstCommitsAdapters() = runBlocking {
        startApp(server, launcherIntent())
        // Arrival airport comes first, then departure, as the raw variables map below names them.
        val query = FlightStatusByAirportsQuery(GetFlightStatusFlightsByAirportsInput("PVR", "YUL", Date(2028, 3, 1)))
        val flight = GlobalContext.get().get<ApolloClient>().query(query).execute().dataOrThrow().searchFlightStatusFlightsByAirports.result.single()
        val diversion = flight.diversionFlights.single()
        // The 14:00 estimated arrival is the one every helper flight carries, so the diversion
        // reports it too.
        assertEquals(listOf("TS422", DateTime(2028, 3, 1, 9, 0), DateTime(2028, 3, 1, 14, 0), "TS423", DateTime(2028, 3, 1, 11, 0)),
            listOf(diversion.flightDesignator, diversion.scheduledDepartureAt, diversion.estimatedArrivalAt, diversion.rescheduledFlight?.flightDesignator,
                diversion.rescheduledFlight?.scheduledDepartureAt))

        // The server answers with untyped maps, hence the cast; the variables mirror the input
        // object's fields, with the date as a plain string.
        @Suppress("UNCHECKED_CAST")
        val data = server.execute(query.document(), mapOf("flightInput" to mapOf("arrivalAirportCode" to "PVR", "departureAirportCode" to "YUL", "departureDate" to "2028-03-01")))["data"] as Map<String, Any?>
        // Walks the raw answer down to the single flight and takes its reschedule; the !! requires
        // the server to have returned it.
        val reschedule = (((data["searchFlightStatusFlightsByAirports"] as Map<*, *>)["result"] as List<*>).single() as Map<*, *>)["rescheduledFlight"]!!
        // MapJsonReader reads the raw map as JSON, so the adapter parses the reschedule without
        // the rest of the response.
        val read = RescheduledFlightAdapter.obj().fromJson(MapJsonReader(reschedule as Map<String, Any?>), CustomScalarAdapters.Empty)
        val expected = flight.rescheduledFlight!!
        // The two reads are compared field by field, so whatever types they produce do not need to
        // be equal.
        assertEquals(listOf(expected.flightDesignator, expected.scheduledDepartureAt, expected.estimatedArrivalAt, expected.updatedAt),
            listOf(read.flightDesignator, read.scheduledDepartureAt, read.estimatedArrivalAt, read.updatedAt))
    }
}
