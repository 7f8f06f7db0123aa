/*
 * Runs the shared seed on a local GraphQL server and queries it through the app's generated
 * operations with a plain ApolloClient, without starting the app. One designator search finds
 * TS512 on its day and finds nothing a day later. A route search then finds the same flight. The
 * server is stopped in finally, so a failed assertion does not leave it running.
 */
package app.flight3

import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** FlightStatusByFlightDesignator, through the app's operation and adapters, finds the stand-in's flight by designator and day (and FlightStatusByAirports by route and day). */
class FlightStatusByFlightDesignatorQueryTest {
    @Test
    fun flightOfDesignatorAndDayIsFound() = runBlocking {
        val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
        try {
            val client = ApolloClient.Builder().serverUrl(server.url).build()
            // A local suspend helper, so the same designator query can be sent for two different
            // days.
            suspend fun search(day: Date) = client.query(FlightStatusByFlightDesignatorQuery(GetFlightStatusFlightsByFlightDesignatorInput(day, "TS512")))
                .execute().dataOrThrow().searchFlightStatusFlightsByFlightDesignator.result
            val flight = search(Date(2028, 2, 3)).single()
            assertEquals("PUJ", flight.arrivalAirportCode)
            assertEquals(DateTime(2028, 2, 3, 12, 15), flight.estimatedDepartureAt)
            // A day with no flight gives an empty list, not null and not an error.
            assertEquals(emptyList<Any>(), search(Date(2028, 2, 4)))
            // The route and day that match TS512 in the seed.
            val byRoute = client.query(FlightStatusByAirportsQuery(GetFlightStatusFlightsByAirportsInput("PUJ", "YYZ", Date(2028, 2, 3))))
                .execute().dataOrThrow().searchFlightStatusFlightsByAirports.result
            assertEquals(listOf("TS512"), byRoute.map { it.flightDesignator })
        } finally {
            // Runs whether or not an assertion failed.
            server.stop()
        }
    }
}
