/*
 * Checks, against a local GraphQL server started from the seed file, that a trip fetched for a
 * registered device appears among that device's trips with its assistance data, and that the
 * repository then loads the trip's details by its id. The test registers the device and fetches
 * the trip through shared helpers. It then collects two repository flows on an IO coroutine while
 * the test thread pumps the Robolectric main looper, because the repository posts work there. The
 * app and server are stopped after each test.
 */
package app.alerts

import android.os.Looper
import app.cache2.ExpiringValue
import app.flight3.AddDeviceTripMutation
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineBoardingPasses
import app.flight3.TripQuery
import app.result.Result
import app.testing.*
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A trip added for the device: its assistance reads back with the device's trips, then its details by its id alone. */
@RunWith(RobolectricTestRunner::class)
class ApolloTripRepositoryTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts its own server from
     * the seed.
     */
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripReadsBackByItsIdOnceTheDeviceTripsNameIt() {
        startApp(server, launcherIntent())
        val prefs = registerDevice()
        val added = fetchTrip("xyz789", Date(2028, 2, 1))
        val trips = GlobalContext.get().get<TripRepository>() as ApolloTripRepository
        // Waits off the main thread while the main looper runs what the repository posts to it.
        val waiting = GlobalScope.async(Dispatchers.IO) {
            withTimeout(10_000) {
                // Waits for the first device-trips list that holds the added trip's id, treating a
                // null list as empty. The matching element is cast to the mutation's result type
                // so its assistance can be read.
                val listed = trips.observeDeviceTrips(prefs.getString("deviceId", null)!!).first { list -> list.orEmpty().any { it.id == added.id } }!!
                    .first { it.id == added.id } as AddDeviceTripMutation.Data.AddDeviceTrip.Result
                // Skips pending results, so the pair carries the first settled details result,
                // whether success or not.
                listed to trips.observeTrip(added.id).first { it !is Result.Pending }
            }
        }
        // Polls in 10 ms steps. Without idling the main looper, the work the repository posts
        // never runs and the wait ends only at the 10-second timeout.
        while (!waiting.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val (trip, details) = runBlocking { waiting.await() }
        val rep = trip.assistance!!.destinationRepresentatives.single()
        assertEquals(listOf("Luis", "Hotel lobby", 9), listOf(rep.firstName, rep.schedules.single().location, rep.schedules.single().localStartsAt.hours))
        // Unwraps, in order, the success, its expiring-value wrapper and the query data. A result
        // that is not a success fails the first cast.
        val result = (((details as Result.Success).value as ExpiringValue<*>).value as TripQuery.Data).trip.result!!
        val pass = (result.timelineEvents.single().values as TimelineBoardingPasses).boardingPasses.single()
        assertEquals(listOf("XYZ789", "TS110", "14C"), listOf(result.bookingNumber, pass.flightDesignator, pass.seat))
    }
}
