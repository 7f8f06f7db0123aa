package app.timeline

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.home.tiles.TripDetails
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.trip3.TripDetailsViewModel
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

/**
 * The outbound page of DEF456, given an open web check-in event, shows the check-in tile with its status and start
 * button; the button opens the check-in link in the web view (the browser), from the trip details' own navigation.
 */
@RunWith(RobolectricTestRunner::class)
class WebCheckinTileTest {
    private val url = "https://www.example.com/checkin/DEF456"
    private val seed = File.createTempFile("seed", ".json").apply {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2027-02-03T10:00:00Z\"}]}}"
        writeText(File("stubs/graphql-server/seed.json").readText().replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"3b8c9d0e-1f2a-4b3c-8d4e-5f6a7b8c9d0e\", \"type\": \"CHECK_IN_FLIGHT\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 2, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": \"2026-12-01T00:00:00Z\", \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineCheckinFlight\", \"isCompleted\": false, \"exitParams\": \"exit=app\", " +
            "\"link\": {\"__typename\": \"Link\", \"url\": \"$url\", \"isEligible\": true, \"eligibilityReason\": null}}}]"))
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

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
    fun theCheckinTileOpensItsLinkInTheWebView() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("def456", Date(2027, 2, 3), "Ana", "SILVA") }
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        val details = ((nav.navigationRoute as TripDetailsSheet).viewModel as TripDetails) as TripDetailsViewModel
        val tabs = details.tabs
        idleUntil(activity) { tabs.tabButtons.size == 2 }
        tabs.tabButtons[1].secondaryResetBlock()
        idleUntil(activity) { tabs.shownViewModel?.tiles.orEmpty().any { it is WebCheckinTile } }
        val tile = tabs.shownViewModel!!.tiles.filterIsInstance<WebCheckinTile>().single()
        val button = tile.actionButton!!
        val shown = listOf(tile.title!!.text, tile.statusText.text, button.content.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))

        button.actionBlock()
        // The web view route hands the link to the browser, then closes.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
