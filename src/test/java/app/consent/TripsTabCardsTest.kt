package app.consent

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.components2.TripListTab
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.testing.*
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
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
import org.robolectric.RobolectricTestRunner
import viewmodel.PageSection
import java.io.File

/** The Trips tab draws a card for each trip (booking number, formatted start); tapping the card opens the trip's details. */
@RunWith(RobolectricTestRunner::class)
class TripsTabCardsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theTripsTabShowsTheTripsCardAndATapOpensTheTrip() {
        val activity = startApp(server)
        val nav = navigation()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        val deviceId = prefs.getString("deviceId", null)!!
        // A refresh joins a fetch still in flight, so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(deviceId).first() }
        fetchTrip("abc123", Date(2028, 2, 1))
        nav.selectTab(PageSection.TRIP)
        idleUntil(activity) { list.elements.isNotEmpty() }
        val header = (list.elements.single() as TripCardViewModel).header
        // The seed's trip has no destination name, so its title is blank: the card is found by its dates and booking number.
        val shown = listOf(header.subtitle.text, header.description.text)
        // The bundled English texts: the start through the format_* patterns (a trip with no return flight shows no end:
        // MapProductsCollector's needsDistanceCheck), the booking number filled in.
        assertEquals(listOf("Feb 2028", "Booking number ABC123"), shown)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == header.subtitle.text } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .click()
        idleUntil(activity) { nav.navigationRoute is TripDetailsSheet }
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is TripDetailsSheet)
    }

    /** The list's header draws the title and the tabs; a tap on the past tab lists the past trips (none: the empty text shows). */
    @Test
    fun theHeadersPastTabListsThePastTrips() {
        val activity = startApp(server)
        val nav = navigation()
        val trips = (nav as TabBarViewModel).tripListViewModel
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        fetchTrip("abc123", Date(2028, 2, 1))
        nav.selectTab(PageSection.TRIP)
        idleUntil(activity) { trips.tripList.elements.isNotEmpty() }
        val past = trips.tabs[1].title.text
        idleUntil(activity) { texts(activity).containsAll(listOf(trips.title.text, past)) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(trips.title.text, past)))
        tapAbove(activity, past)
        idleUntil(activity) { trips.noTripsContent?.text?.let { it in texts(activity) } == true }
        assertEquals(TripListTab.PAST, trips.selectedTab)
        assertTrue(trips.tripList.elements.isEmpty())
        assertTrue(texts(activity).toString(), trips.noTripsContent!!.text in texts(activity))
        // The header's tabs follow the selection: the past tab is now the selected one (its `selected` semantics).
        fun selected(t: String) = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsProperties.Selected in n.config } }.config[SemanticsProperties.Selected]
        assertEquals(listOf(false, true), listOf(selected(trips.tabs[0].title.text), selected(past)))
    }
}
