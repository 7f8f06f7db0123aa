/*
 * Registers the device, adds trip XYZ789 from the stub server, and navigates to its outbound tab.
 * The app is expected to land directly on the BoardingPasses route. The test checks the pass's
 * texts, then taps the single item and expects the QR-code details route to open on the
 * boarding-pass screen's own navigation.
 */
package app.boardingpass

import app.destinations.BoardingPassQrCodeDetailsDestination
import app.destinations.BoardingPassesDestination
import app.flow.TabBarViewModel
import app.home.tiles.TripTab
import app.testing.*
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A trip's boarding passes (route BoardingPasses) show the pass of the tab's boarding-pass event (the seed's, in the outbound
 * tab); its code tapped opens in large (route BoardingPassQrCodeDetails).
 */
@RunWith(RobolectricTestRunner::class)
class BoardingPassesRouteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theTripsBoardingPassShowsAndItsCodeOpens() {
        val activity = startApp(server)
        val nav = navigation()
        // The navigation view model is cast to TabBarViewModel to reach the trip list that the
        // wait below polls.
        val trips = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        // Blocks until the device-trips flow emits once for the registered id. The !! throws if
        // registration stored no deviceId.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        val added = fetchTrip("xyz789", Date(2028, 2, 1))
        // The trip must be in the list before navigateToTrip is called with its id.
        idleUntil(activity) { trips.elements.isNotEmpty() }
        nav.navigateToTrip(added.id, null, TripTab.OUTBOUND)
        // The cast runs right after the call, so the navigation to the outbound tab must have set
        // the passes route synchronously.
        val screen = (nav.navigationRoute as BoardingPassesDestination).viewModel
        idleUntil(activity) { texts(activity).containsAll(listOf("TS110", "14C", "Ana Silva")) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("YUL", "CUN", "TS110", "14C", "B12", "Ana Silva")))
        (screen.itemList.elements.single() as ContentItemViewModel).clickHandler()
        idleUntil(activity) { screen.navigationRoute != null }
        // The details route carries the code's image data as its url, which must start with the
        // seed's fixed prefix.
        assertTrue((screen.navigationRoute as BoardingPassQrCodeDetailsDestination).viewModel.url.startsWith("iVBORw0KGgo"))
    }
}
