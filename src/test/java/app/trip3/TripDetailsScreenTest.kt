package app.trip3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.home.tiles.TripDetails
import app.home.tiles.TripTab
import app.i18n.I18n
import app.strings.StringKey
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
import java.io.File

/** A trip of the device, opened from the trips tab, shows its details: its booking, how fresh they are, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsScreenTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripOpenedFromTheTripsTabShowsItsDetails() {
        val activity = startApp(server)
        val nav = navigation()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        // The trips tab asks for the device's trips, which registers the device.
        val prefs = registerDevice(activity)
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        val added = fetchTrip("abc123", Date(2028, 2, 1))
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
            .let { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } ?: it }.click()
        idleUntil(activity) { details.tabs.selectedTabPosition == 1 }
        assertEquals(TripTab.OUTBOUND, details.tabs.selectedTab)
        // The close button leaves the trip's details.
        details.closeButton.actionBlock()
        idleUntil(activity) { nav.navigationRoute !is TripDetailsSheet }
    }
}
