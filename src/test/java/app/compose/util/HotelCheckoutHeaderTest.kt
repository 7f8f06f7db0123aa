package app.compose.util

import android.os.Looper
import app.testing.*
import app.timeline.CheckoutTileViewModel
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** ABC123's stay tab shows the hotel checkout through the first commit's HotelCheckoutHeader: title, time and details. */
@RunWith(RobolectricTestRunner::class)
class HotelCheckoutHeaderTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theStayTabShowsTheHotelCheckoutHeader() {
        val activity = startApp(server)
        val tabs = openTrip(addTrip(activity, "abc123", Date(2028, 2, 1))).tabs
        idleUntil(activity) { pageTiles(tabs).any { it is CheckoutTileViewModel } }
        val tile = pageTiles(tabs).filterIsInstance<CheckoutTileViewModel>().single()
        val shown = listOf(tile.title!!.text, tile.subtitle!!.text, tile.detailText.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
