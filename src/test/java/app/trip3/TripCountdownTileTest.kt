/*
 * Opens the seeded trip on the stock seed and waits for a countdown tile on the shown page. It
 * then checks that the tile's counter and trailing texts are drawn and that the counter is a
 * positive whole number.
 */
package app.trip3

import app.home.tiles.TripTab
import app.testing.*
import app.timeline.CountdownTile
import app.timeline.TripCountdownProgressTile
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The preparation tab's top row (the first commit's TripTimelineCollector) shows the countdown to DEF456's departure. */
@RunWith(RobolectricTestRunner::class)
class TripCountdownTileTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun thePreparationTabShowsTheDaysLeftToDeparture() {
        val activity = startApp(server)
        val tabs = openTrip(addTrip(activity)).tabs
        idleUntil(activity) { pageTiles(tabs).any { it is CountdownTile } }
        assertEquals(TripTab.PREPARATION, tabs.selectedTab)
        // The cast throws if the countdown tile holds another kind of countdown view model.
        val countdown = pageTiles(tabs).filterIsInstance<CountdownTile>().single().countdownViewModel as TripCountdownProgressTile
        val shown = listOf(countdown.counterText!!.text, countdown.trailingText!!.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        // toInt throws if the counter text is not a plain integer.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown) && countdown.counterText!!.text.toInt() > 0)
    }
}
