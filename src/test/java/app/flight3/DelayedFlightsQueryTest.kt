/*
 * Runs without Robolectric or Koin. A bare Apollo client points at a fresh server seeded from the
 * default seed file, and a local helper sends DelayedFlightsQuery for a designator and day. TS512
 * yields exactly one late entry, with its moved and scheduled departure and its arrival city.
 * TS110 yields an empty list.
 */
package app.flight3

import com.apollographql.apollo.ApolloClient
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import graphqlserver.GraphQLServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** DelayedFlights, sent through the app's operation and adapters, lists a flight only once the stand-in's state has it late. */
class DelayedFlightsQueryTest {
    @Test
    fun lateFlightIsListedWithItsNewTimes() = runBlocking {
        val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()
        try {
            val client = ApolloClient.Builder().serverUrl(server.url).build()
            // result!! makes a null result fail at once, keeping it apart from the empty list
            // expected for TS110.
            suspend fun delayed(flight: String, day: Date) = client.query(DelayedFlightsQuery(flight, day)).execute().dataOrThrow().delayedFlights.result!!
            val late = delayed("TS512", Date(2028, 2, 3)).single()
            assertEquals(DateTime(2028, 2, 3, 12, 15), late.departureAt)
            assertEquals(DateTime(2028, 2, 3, 10, 0), late.scheduledDepartureAt)
            assertEquals("Punta Cana", late.arrivalCityName)
            assertEquals(emptyList<Any>(), delayed("TS110", Date(2028, 2, 1)))
        } finally {
            // Stops the server even when an assertion has thrown.
            server.stop()
        }
    }
}
