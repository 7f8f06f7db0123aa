package app.coroutines

import app.flight5.FlightViewData
import app.notices.ConsentPolicy
import app.result.Result
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The flight-status search by flight number (the app's use case from its Koin graph) finds the stand-in's flight of that day. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusSearchTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun searchByFlightNumberFindsTheFlight() {
        System.setProperty("api.url", server.url)
        val search = GlobalContext.get().get<ConsentPolicy>().observeFlightStatus(Date(2028, 2, 3), "TS512") as Flow<Result<*>>
        // The answer comes from the stand-in on another thread: wait for it (10 s at most).
        val answer = runBlocking { withTimeout(10_000) { search.first { it !is Result.Pending } } }
        val flight = ((answer as Result.Success).value as List<FlightViewData>).single()
        assertEquals(listOf("TS512", "YYZ", "PUJ"), listOf(flight.flightDesignator, flight.departure.airportCode, flight.arrival.airportCode))
    }
}
