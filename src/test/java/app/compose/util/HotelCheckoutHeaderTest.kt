/*
 * Edits a seed copy so booking ABC123 has type PACKAGE instead of TRIP, then adds that trip with a
 * given date and opens it. The test waits for at least two tab buttons, selects the last one and
 * waits for a checkout tile on the page. It checks that STAY is the selected tab and that the
 * tile's title, subtitle and detail text are all composed.
 */
package app.compose.util

import android.os.Looper
import app.home.tiles.TripTab
import app.testing.*
import app.timeline.CheckoutTileViewModel
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ABC123 (a temp copy of the seed, as a package: tabs preparation and stay)'s stay tab shows the hotel checkout through the first commit's HotelCheckoutHeader: title, time and details. */
@RunWith(RobolectricTestRunner::class)
class HotelCheckoutHeaderTest {
    /**
     * The anchor holds both the type and the booking number, so only ABC123's entry changes type.
     */
    private val seed = seedFile { it.replace("\"type\": \"TRIP\", \"bookingNumber\": \"ABC123\"", "\"type\": \"PACKAGE\", \"bookingNumber\": \"ABC123\"") }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() {
        stopApp(server); seed.delete()
    }

    @Test
    fun theStayTabShowsTheHotelCheckoutHeader() {
        val activity = startApp(server)
        val tabs = openTrip(addTrip(activity, "abc123", Date(2028, 2, 1))).tabs
        // Tabs are waited for first, since last() on a still-short list would pick the wrong tab.
        idleUntil(activity) { tabs.tabButtons.size >= 2 }
        tabs.tabButtons.last().secondaryResetBlock()
        idleUntil(activity) { pageTiles(tabs).any { it is CheckoutTileViewModel } }
        assertEquals(TripTab.STAY, tabs.selectedTab)
        val tile = pageTiles(tabs).filterIsInstance<CheckoutTileViewModel>().single()
        // title and subtitle are nullable, and !! fails the test if the tile has none.
        val shown = listOf(tile.title!!.text, tile.subtitle!!.text, tile.detailText.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
        // Drains the main looper's remaining tasks before @After stops the app.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
