package app.timeline

import android.content.Context
import android.content.Intent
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
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.content.ListSectionViewModel
import app.content.SearchResultsViewModel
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
import org.junit.Assert.assertFalse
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
 * The outbound page of DEF456, given a travelers event, shows the travelers tile with the travelers' names; a tap on a
 * name shows the traveler's details, whose seat offer's button opens the offer's link in the web view (which hands it
 * to the browser).
 */
@RunWith(RobolectricTestRunner::class)
class TravelersTileTest {
    private fun traveler(first: String, seatsUrl: String?) = "{\"firstName\": \"$first\", \"lastName\": \"Silva\", " +
        "\"hasKidsClub\": false, \"baggage\": null, \"seats\": [], \"seatsChange\": {\"isAvailable\": false, \"url\": null}, " +
        "\"seatsUpsell\": " + (seatsUrl?.let { "{\"__typename\": \"TimelineUpsell\", \"timeConfiguration\": {\"visibleAt\": null, " +
        "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, \"values\": " +
        "{\"__typename\": \"TimelineLink\", \"url\": \"$it\", \"isEligible\": true, \"eligibilityReason\": null}}" } ?: "null") +
        ", \"baggageUpsell\": null, \"mealUpsell\": null, \"meals\": [], \"paidSsrs\": []}"
    private val seed = File.createTempFile("seed", ".json").apply {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00Z\"}]}}"
        writeText(File("stubs/graphql-server/seed.json").readText().replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"6e1f2a3b-4c5d-4e6f-8a7b-8c9d0e1f2a3b\", \"type\": \"TRAVELERS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 3, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineTravelers\", \"flightClass\": null, \"travelers\": [" +
            traveler("Ana", "https://www.example.com/seats") + ", " + traveler("Luis", null) + "]}}]"))
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(a: MainActivity) =
        nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the node that shows [text] or, if it has no click, its nearest clickable parent. */
    private fun tap(a: MainActivity, text: String) {
        var node: SemanticsNode? = nodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
    }

    @Test
    fun theTravelersTileShowsTheTravelersAndItsSeatOfferOpensTheWebView() {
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
        val details = ((nav.navigationRoute as TripDetailsSheet).viewModel as TripDetails) as TripDetailsViewModel
        val tabs = details.tabs
        idleUntil(activity) { tabs.tabButtons.size == 2 }
        tabs.tabButtons[1].secondaryResetBlock()
        idleUntil(activity) { tabs.shownViewModel?.tiles.orEmpty().any { it is ListSectionViewModel } }
        val section = tabs.shownViewModel!!.tiles.filterIsInstance<ListSectionViewModel>().single()
        idleUntil(activity) { texts(activity).containsAll(listOf("Ana Silva", "Luis Silva")) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ana Silva", "Luis Silva")))

        // Closed, a traveler shows its name only; a tap on it shows its details: the seat offer and its button.
        val ana = section.list.elements.first() as SearchResultsViewModel
        val offer = ana.seatInfo!!
        assertFalse(offer.descriptionText.text in texts(activity))
        tap(activity, "Ana Silva")
        idleUntil(activity) { offer.descriptionText.text in texts(activity) }
        assertTrue(ana.expanded)
        assertTrue(texts(activity).toString(), offer.descriptionText.text in texts(activity))
        tap(activity, offer.button.content.text)
        // The web view route hands the link to the browser, then closes.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.example.com/seats", intent.dataString)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
