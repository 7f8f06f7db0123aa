package app.trip3

import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The trip's details fetch the trip again each time they appear: a trip that failed to load shows once the app is back. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsAppearRefreshTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theTripsDetailsAreFetchedAgainWhenTheyAppearAgain() {
        // startApp's steps, but keeping the activity's controller (to pause and resume it).
        System.setProperty("api.url", server.url)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val list = (navigation() as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        // The seed's first trip (2028-02-01); its details query answers an error.
        server.failing += "trip"
        fetchTrip("abc123", Date(2028, 2, 1))
        idleUntil(activity) { list.elements.isNotEmpty() }
        val details = openTrip(list.elements.single() as TripCardViewModel)
        val i18n = GlobalContext.get().get<I18n>()
        val retry = i18n[StringKey.TRY_AGAIN]
        idleUntil(activity) { retry in texts(activity) }
        // The server answers again; no retry is tapped: the app goes to the background and comes back.
        server.failing.clear()
        controller.pause().resume()
        val tab = i18n[StringKey.TRIP_TAB_PREPARATION]
        idleUntil(activity) { tab in texts(activity) }
        assertTrue(texts(activity).toString(), tab in texts(activity) && retry !in texts(activity))
        assertNull(details.error)
    }
}
