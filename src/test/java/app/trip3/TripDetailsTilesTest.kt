package app.trip3

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flight2.FlightSummaryContainerViewModel
import app.flow.TabBarViewModel
import app.home.tiles.TripDetails
import app.home.tiles.TripTab
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.timeline.FlightStatusTileViewModel
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** A trip's tab page shows the tiles of the tab's timeline events: the outbound tab of DEF456 its delayed flight. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTilesTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
    }

    @Test
    fun theOutboundTabShowsTheTripsFlightStatusTile() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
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
        shadowOf(Looper.getMainLooper()).idle()
    }
}
