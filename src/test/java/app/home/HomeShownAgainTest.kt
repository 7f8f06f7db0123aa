package app.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.alerts.DeviceSyncManager
import app.destinations.CaltaRixFlightDetailModal
import app.flow.TabBarViewModel
import app.home.content.CaltaRixContent
import app.selnelia.FollowedFlightsViewModelImpl
import app.testing.*
import app.trips.timeline.DeviceRepository
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** Home shown again (the activity resumed) reloads the followed flights: one followed behind the app's back then shows; its tap opens its details. */
@RunWith(RobolectricTestRunner::class)
class HomeShownAgainTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aFlightFollowedWhileAwayShowsWhenHomeIsShownAgain() {
        System.setProperty("api.url", server.url)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val koin = GlobalContext.get()
        val tracker = (koin.get<ViewState>() as TabBarViewModel).homeViewModel.contentList.elements
            .filterIsInstance<CaltaRixContent>().single().caltaRixTile as FollowedFlightsViewModelImpl
        val device = koin.get<DeviceRepository>() as DeviceSyncManager
        // The device registered and the tracker answered: nothing followed yet.
        waitFor(activity) { device.deviceId.value != null && tracker.bottomAddFlightButton != null }
        val deviceId = device.deviceId.value!!
        // The tracker sits below the add/book row's cards: scroll the list to it.
        val elements = (koin.get<ViewState>() as TabBarViewModel).homeViewModel.contentList.elements
        val showTracker = { nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!(elements.indexOfFirst { it is CaltaRixContent }) }
        showTracker()
        // TS512 followed through the stand-in, not through the app (its times as the app sends them: naive UTC).
        server.execute("mutation F(\$flight: FollowFlightInput!) { followFlight(flight: \$flight) { successful } }", mapOf("flight" to mapOf(
            "deviceId" to deviceId, "flightDesignator" to "TS512", "departureAirportCode" to "YYZ", "arrivalAirportCode" to "PUJ",
            "operatingCarrier" to "TS", "durationInMinutes" to 270, "scheduledDepartureAt" to "2028-02-03T10:00:00",
            "scheduledArrivalAt" to "2028-02-03T14:30:00")))
        // Not shown while home stays shown: nothing asks the server again.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertFalse(texts(activity).toString(), "TS 512" in texts(activity))
        controller.pause().resume()
        waitFor(activity) { showTracker(); "TS 512" in texts(activity) }
        assertTrue(texts(activity).toString(), "TS 512" in texts(activity))
        // With a flight followed the tracker's add button is its plus image alone (placeholder art): its word shows beside it.
        assertTrue(texts(activity).toString(), "Add" in texts(activity))
        // The followed flight's tap (ModuleInitTask kind 4) opens its details.
        tap(activity, "TS 512")
        waitFor(activity) { (koin.get<ViewState>() as TabBarViewModel).navigationRoute is CaltaRixFlightDetailModal }
    }
}
