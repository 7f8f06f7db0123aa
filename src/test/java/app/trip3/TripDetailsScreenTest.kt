package app.trip3

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.home.tiles.TripDetails
import app.home.tiles.TripTab
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.strings.StringKey
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A trip of the device, opened from the trips tab, shows its details: its booking, how fresh they are, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsScreenTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(a: MainActivity): List<String> =
        nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
    }

    @Test
    fun aTripOpenedFromTheTripsTabShowsItsDetails() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        // The trips tab asks for the device's trips, which registers the device.
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        val added = runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("abc123", Date(2028, 2, 1), "Ana", "SILVA") }
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetails
        assertEquals(added.id, (details as TripDetailsViewModel).tripId)
        // Once the trip loads, the header says how fresh it is.
        val freshness = details.header.titleText
        idleUntil(activity) { freshness.text.isNotBlank() && freshness.text in texts(activity) }
        val booking = details.header.header.description.text
        assertTrue(booking, added.description in booking)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(booking, freshness.text)))
        // A flight trip shows its preparation and outbound tabs, the first selected; a tap selects the outbound one.
        val i18n = GlobalContext.get().get<I18n>()
        val tabs = listOf(StringKey.TRIP_TAB_PREPARATION, StringKey.TRIP_TAB_OUTBOUND_FLIGHT).map { i18n[it] }
        idleUntil(activity) { texts(activity).containsAll(tabs) }
        assertEquals(TripTab.PREPARATION, details.tabs.selectedTab)
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == tabs[1] } }
            .let { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } ?: it }.config[SemanticsActions.OnClick].action!!()
        idleUntil(activity) { details.tabs.selectedTabPosition == 1 }
        assertEquals(TripTab.OUTBOUND, details.tabs.selectedTab)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
