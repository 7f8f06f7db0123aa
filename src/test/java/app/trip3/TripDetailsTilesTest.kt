package app.trip3

import android.content.Context
import app.destinations.TripDetailsSheet
import app.flight2.FlightSummaryContainerViewModel
import app.flow.TabBarViewModel
import app.home.tiles.TripDetails
import app.home.tiles.TripTab
import app.notices.ReportStore
import app.testing.*
import app.timeline.FlightStatusTileViewModel
import app.trip4.TripCardViewModel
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

/** A trip's tab page shows the tiles of the tab's timeline events: the outbound tab of DEF456 its delayed flight. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTilesTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theOutboundTabShowsTheTripsFlightStatusTile() {
        val activity = startApp(server)
        val nav = navigation()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("def456", Date(2028, 2, 3), "Ana", "SILVA") }
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        val tabs = (((nav.navigationRoute as TripDetailsSheet).viewModel as TripDetails) as TripDetailsViewModel).tabs
        idleUntil(activity) { tabs.tabButtons.size == 2 }
        tabs.tabButtons[1].secondaryResetBlock()
        idleUntil(activity) { tabs.shownViewModel?.tiles.orEmpty().any { it is FlightStatusTileViewModel } }
        assertTrue(tabs.selectedTab == TripTab.OUTBOUND)
        // The flight TS512 is delayed: its tile shows the delay's title and reason.
        val tile = tabs.shownViewModel!!.tiles.filterIsInstance<FlightStatusTileViewModel>().first()
        val reason = (tile.flightStatus.list.elements.first() as FlightSummaryContainerViewModel).summary.summaryList.elements.first()
        idleUntil(activity) { reason.title in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(reason.title, reason.reason)))
    }
}
