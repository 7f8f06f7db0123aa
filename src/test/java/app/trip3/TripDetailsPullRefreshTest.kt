/*
 * Opens a trip, notes the dates in its header subtitle, changes the trip's end on the server, then
 * pulls the page down from those dates with real touch events. The local nodes and texts walk
 * every Compose root under the window. swipeDown feeds a root view a press, fifteen moves and a
 * release, running the main looper between events. The test passes once the new dates are drawn
 * and the old ones are not.
 */
package app.trip3

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A trip changed on the server shows its change once its details are pulled down (the pull refresh). */
@RunWith(RobolectricTestRunner::class)
class TripDetailsPullRefreshTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The unmerged tree keeps each node's own texts apart instead of folding children into
        // their parents.
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(a: MainActivity): List<String> = roots(a.window.decorView).flatMap(::nodes)
        .flatMap { n -> n.ownTexts() }

    /** Drags from the text's place 600 pixels down and lets go, as a finger pulls the list. */
    private fun swipeDown(a: MainActivity, text: String) {
        // Picks the first root that holds the text, because the touch events must go to that
        // root's view, in its coordinates.
        val root = roots(a.window.decorView).first { r -> nodes(r).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        val at = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // Every event shares the press time as down time, and each step moves 40 pixels down
            // and 16 ms later: step 15 ends 600 pixels below the start, 240 ms after the press.
            val event = MotionEvent.obtain(down, down + step * 16L, action, at.x, at.y + step * 40f, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
            // Advancing the main looper 16 ms after each event lets the pull handle that event
            // before the next one arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..15).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 15)
    }

    @Test
    fun pullingTheTripDownShowsItsChange() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity, "abc123", Date(2028, 2, 1)))
        val dates = details.header.header.subtitle
        idleUntil(activity) { dates.text.isNotBlank() && dates.text in texts(activity) }
        val before = dates.text
        // The airline moves the trip's end to March; the shown dates change once the trip is pulled down.
        server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")["localEndsAt"] = "2028-03-08T18:00:00"
        swipeDown(activity, before)
        idleUntil(activity) { dates.text != before && dates.text in texts(activity) }
        assertNotEquals(before, dates.text)
        assertTrue(texts(activity).toString(), dates.text in texts(activity) && before !in texts(activity))
    }
}
