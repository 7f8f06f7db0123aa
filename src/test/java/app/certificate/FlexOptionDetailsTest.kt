/*
 * Appends a FLEX timeline event to a copy of the seed and serves it from a GraphQL server built
 * with each test instance. The test then adds and opens the trip and finds the single flex button
 * tile on the outbound page. It taps the tile and checks that the dialog's title and option texts
 * are composed. Finally it taps the dialog's action button and checks that the route is cleared
 * and the title is gone. The @After step stops the app before deleting the seed copy.
 */
package app.certificate

import app.destinations.FlexOptionDetails
import app.testing.*
import app.timeline.OptionFlexButtonViewModel
import app.timeline.OptionFlexTileViewModel
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The outbound page of DEF456, given a standard flex event, shows the flex tile; its tap opens the flex dialog
 * (route FlexOptionDetails, from the trip details' own navigation): its title and its three options show; its close
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the sheet's lazy list composes all three options.
@Config(qualifiers = "w360dp-h1200dp")
class FlexOptionDetailsTest {
    /**
     * The lambda gets the seed text and returns the edited copy. The anchor is this flight's tail
     * followed by "]", so the new event lands just before that array's closing bracket. If the
     * anchor is absent, replace changes nothing, and single() below fails for lack of a tile.
     */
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
    /**
     * The server starts as the instance is built, so each test gets its own server on this edited
     * seed.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theFlexTileOpensTheFlexDialogAndItsCloseClosesIt() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tabs = details.tabs
        // single() also asserts that exactly one flex button tile is on the outbound page.
        val tile = outboundTiles<OptionFlexButtonViewModel>(activity, tabs).single()
        // Waits until the button's text is composed before its action is run.
        idleUntil(activity) { tile.buttonText in texts(activity) }

        tile.button.actionBlock()
        // The route is set asynchronously, so it is polled rather than read at once.
        idleUntil(activity) { details.navigationRoute is FlexOptionDetails }
        val dialog = (details.navigationRoute as FlexOptionDetails).viewModel as OptionFlexTileViewModel
        // Title plus text and description per option: 1 + 3 × 2 = 7 distinct strings prove three
        // options with no repeated text.
        val shown = listOf(dialog.titleText.text) + dialog.contentList.elements.flatMap { listOf(it.text.text, it.description.text) }
        assertEquals(7, shown.toSet().size)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        // The composed texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))

        dialog.actionButton.actionBlock()
        // Both conditions are awaited, since the route can be null while the sheet's title is
        // still composed.
        idleUntil(activity) { details.navigationRoute == null && dialog.titleText.text !in texts(activity) }
        assertNull(details.navigationRoute)
        assertFalse(texts(activity).toString(), dialog.titleText.text in texts(activity))
    }
}
