/*
 * Seeds a standard flex event on the outbound page and opens the flex tile's dialog twice. Each
 * time, one option's button is run and the intent the activity starts is taken. The first run uses
 * the cancel option and the second the change option. Between the runs the test waits for the
 * dialog to close, because the second run opens it again from the tile.
 */
package app.trip3

import android.content.Intent
import app.destinations.FlexOptionDetails
import app.testing.*
import app.timeline.OptionFlexButtonViewModel
import app.timeline.OptionFlexTileViewModel
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The flex dialog of DEF456's outbound page (a standard flex event seeded) draws its options' button labels; the cancel
 * button opens the cancel link in the web view (handed to the browser), the change button dials the change number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class FlexOptionButtonsTest {
    private val seed = seedFile {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00\"}]}}"
        it.replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"5d0e1f2a-3b4c-4d5e-8f6a-7b8c9d0e1f2a\", \"type\": \"FLEX\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 2, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineOptionFlex\", \"category\": \"STANDARD\", \"changePhoneNumber\": \"18005550101\", " +
            "\"changeTimeBefore\": \"72\", \"transferPhoneNumber\": \"18005550102\", \"transferTimeBefore\": \"30\", " +
            "\"cancelTimeBefore\": \"24\", \"cancelUrl\": \"https://www.example.com/flex/cancel\"}}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theFlexOptionsButtonsOpenTheCancelLinkAndDialTheChangeNumber() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tile = outboundTiles<OptionFlexButtonViewModel>(activity, details.tabs).single()

        // The index picks an option in the dialog's content list: 0 is the cancel option and 1 the
        // change option, as the assertions below show.
        fun openOption(index: Int): Intent {
            tile.button.actionBlock()
            idleUntil(activity) { details.navigationRoute is FlexOptionDetails }
            // button!! throws if that option has no button.
            val button = ((details.navigationRoute as FlexOptionDetails).viewModel as OptionFlexTileViewModel).contentList.elements[index].button!!
            idleUntil(activity) { button.content.text in texts(activity) }
            assertTrue(texts(activity).toString(), button.content.text in texts(activity))
            button.actionBlock()
            idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent, so the second call's wait sees only the
            // intent its own button starts.
            return shadowOf(activity).nextStartedActivity
        }

        val cancel = openOption(0)
        assertEquals(Intent.ACTION_VIEW, cancel.action)
        assertEquals("https://www.example.com/flex/cancel", cancel.dataString)
        // After the web view route hands off the cancel link it closes, leaving no route; only
        // then does the tile's button open the dialog anew.
        idleUntil(activity) { details.navigationRoute == null }
        val change = openOption(1)
        assertEquals(Intent.ACTION_DIAL, change.action)
        assertEquals("tel:18005550102", change.dataString)
    }
}
