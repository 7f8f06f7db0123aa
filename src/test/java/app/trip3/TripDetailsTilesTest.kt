package app.trip3

import app.flight2.FlightSummaryContainerViewModel
import app.home.tiles.TripTab
import app.testing.*
import app.timeline.FlightStatusTileViewModel
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val tabs = openTrip(addTrip(activity)).tabs
        outboundTiles<FlightStatusTileViewModel>(activity, tabs)
        assertTrue(tabs.selectedTab == TripTab.OUTBOUND)
        // The flight TS512 is delayed: its tile shows the delay's title and reason.
        val tile = tabs.shownViewModel!!.tiles.filterIsInstance<FlightStatusTileViewModel>().first()
        val reason = (tile.flightStatus.list.elements.first() as FlightSummaryContainerViewModel).summary.summaryList.elements.first()
        idleUntil(activity) { reason.title in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(reason.title, reason.reason)))
    }
}
