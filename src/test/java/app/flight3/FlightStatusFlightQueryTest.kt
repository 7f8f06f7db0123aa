/*
 * Starts a local GraphQL server on the shared seed and looks up one flight by route PUJ to YYZ and
 * day through a plain ApolloClient. For the seeded day it checks the flight's designator, delayed
 * status and estimated departure; for the next day it expects no flight at all.
 */
package app.flight3

import app.models.types.FlightStatus
import app.models.types.GetFlightStatusFlightInput
import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File

/** FlightStatusFlight, through the app's operation and adapters, finds the stand-in's flight by route and day. */
class FlightStatusFlightQueryTest {
    @Test
    fun flightOfRouteAndDayIsFound() = runBlocking {
        val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
        try {
            val client = ApolloClient.Builder().serverUrl(server.url).build()
            suspend fun status(day: Date) = client.query(FlightStatusFlightQuery(GetFlightStatusFlightInput("PUJ", "YYZ", day)))
                .execute().dataOrThrow().flightStatusFlight.result
            // The result is nullable; !! fails here if the seeded day finds nothing.
            val flight = status(Date(2028, 2, 3))!!
            assertEquals("TS512", flight.flightDesignator)
            assertEquals(FlightStatus.DELAYED, flight.departureStatus)
            assertEquals(DateTime(2028, 2, 3, 12, 15), flight.estimatedDepartureAt)
            // diversionFlights comes back as an empty list, not null.
            assertEquals(emptyList<Any>(), flight.diversionFlights)
            // Unlike the designator search, which returns an empty list, this lookup answers a day
            // without a flight with null.
            assertNull(status(Date(2028, 2, 4)))
        } finally {
            server.stop()
        }
    }
}
