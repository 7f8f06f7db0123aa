package app.trip

import android.os.Looper
import app.flight5.HotelCheckout
import app.home.tiles.TripTab
import app.models.types.Destination
import app.notices.ConsentSession
import app.notices.TripDetailsViewData
import app.result.Result
import app.testing.*
import app.timeline.TimelineSortMode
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

/** A trip added for the device gives, through the app's trip-details use case, its timeline: the seed's hotel checkout on the stay tab. */
@RunWith(RobolectricTestRunner::class)
class TripTimelineTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripAddedForTheDeviceGivesItsTimelineSections() {
        startApp(server, launcherIntent())
        // The trips tab asks for the device's trips, so the device registers.
        registerDevice()
        // The device's trips load first, so that this load does not race the trip added below.
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { GlobalContext.get().get<ConsentSession>().trips().first { it != null } } }
        while (!loaded.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val added = fetchTrip("abc123", Date(2028, 2, 1))
        // Waits off the main thread while the main looper runs what the use case posts to it.
        val waiting = GlobalScope.async(Dispatchers.IO) {
            withTimeout(10_000) { GlobalContext.get().get<TripDetailsUseCase>().tripDetails(added.id).first { it is Result.Success } }
        }
        while (!waiting.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val details = runBlocking { waiting.await() }.let { (it as Result.Success).value as TripDetailsViewData }
        assertEquals(added.id, details.trip.id)
        val checkout = details.timelineItems.getValue(TripTab.STAY).getValue(TimelineSortMode.PRIORITY).single() as HotelCheckout
        assertEquals(listOf(TripTab.STAY), details.timelineItems.keys.toList())
        assertEquals(listOf("7c1d9e2a-3b4f-4a5c-8d6e-9f0a1b2c3d4e", Destination.HOTEL_CHECKOUT, "2028-02-08 12:00"),
            listOf(checkout.identifier, checkout.type, checkout.checkoutDate.format("yyyy-MM-dd HH:mm")))
    }
}
