/*
 * Adds two outbound timeline events after the seed's flight, starts the app against a local
 * GraphQL server with that seed, and opens the trip's outbound page through outboundPage. One test
 * runs the check-in tile's start button and reads the intent the activity starts. The other runs
 * the explore tile's button and watches the trip details' navigation route. Each test gets its own
 * seed file and server, and the After hook stops both and deletes the file.
 */
package app.timeline

import android.content.Intent
import app.destinations.DestinationExcursionsDestination
import app.testing.*
import app.trip3.TripDetailsViewModel
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The outbound page of DEF456, given an open web check-in event and an explore excursions event, shows their tiles: the
 * check-in tile's start button opens the check-in link in the web view (the browser), the explore button the
 * destination's excursions (route 24), both from the trip details' own navigation.
 */
@RunWith(RobolectricTestRunner::class)
class WebCheckinTileTest {
    /**
     * The link seeded into the check-in event, expected back as the started intent's data.
     */
    private val url = "https://www.example.com/checkin/DEF456"
    private val seed = seedFile {
        val flight = "\"TS512\", \"scheduledDepartureAt\": \"2028-02-03T10:00:00\"}]}}"
        // The flight string ends the seed's flight event, so replacing it together with the
        // following "]" appends both events to that array; if the seed lacks this text, replace
        // leaves it unchanged and neither tile appears.
        it.replace("$flight]", "$flight, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"3b8c9d0e-1f2a-4b3c-8d4e-5f6a7b8c9d0e\", \"type\": \"CHECK_IN_FLIGHT\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 2, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": \"2026-12-01T00:00:00Z\", \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineCheckinFlight\", \"isCompleted\": false, \"exitParams\": \"exit=app\", " +
            "\"link\": {\"__typename\": \"Link\", \"url\": \"$url\", \"isEligible\": true, \"eligibilityReason\": null}}}, " +
            "{\"__typename\": \"TimelineEvent\", \"id\": \"4c9d0e1f-2a3b-4c4d-9e5f-6a7b8c9d0e1f\", \"type\": \"EXPLORE_EXCURSIONS\", " +
            "\"category\": \"OUTBOUND\", \"priorityPosition\": 3, \"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", " +
            "\"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
            "\"values\": {\"__typename\": \"TimelineExploreExcursions\", \"encodedId\": \"ZGVmNDU2\", \"bookingNumber\": \"DEF456\", \"excursions\": []}}]")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /** The trip details of DEF456 showing its outbound page, once the page has a tile of type [T]. */
    private inline fun <reified T> outboundPage(): Pair<MainActivity, TripDetailsViewModel> {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tabs = details.tabs
        // The returned tiles are dropped; the call is kept for its wait on a tile of type T, which
        // is why the function is reified.
        outboundTiles<T>(activity, tabs)
        return activity to details
    }

    @Test
    fun theCheckinTileOpensItsLinkInTheWebView() {
        val (activity, details) = outboundPage<WebCheckinTile>()
        // single() throws unless exactly one check-in tile is on the shown page, and
        // actionButton!! below throws if that tile has no button.
        val tile = details.tabs.shownViewModel!!.tiles.filterIsInstance<WebCheckinTile>().single()
        val button = tile.actionButton!!
        // The title, status and button label must all be drawn; the assertion's message is every
        // drawn text, so a failure shows what was on screen.
        val shown = listOf(tile.title!!.text, tile.statusText.text, button.content.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))

        button.actionBlock()
        // The web view route hands the link to the browser, then closes.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off Robolectric's queue, unlike the
        // peekNextStartedActivity used in the wait.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The data must equal the seeded link exactly, so nothing may be appended to it, the
        // event's exitParams included.
        assertEquals(url, intent.dataString)
    }

    @Test
    fun theExploreExcursionsTileOpensTheDestinationsExcursions() {
        val (activity, details) = outboundPage<TimelineExploreTileViewModel>()
        val button = details.tabs.shownViewModel!!.tiles.filterIsInstance<TimelineExploreTileViewModel>().single().exploreButton
        idleUntil(activity) { button.content.text in texts(activity) }
        assertTrue(texts(activity).toString(), button.content.text in texts(activity))
        button.actionBlock()
        // The route is read from the trip details' view model, not from the app's root navigation.
        idleUntil(activity) { details.navigationRoute is DestinationExcursionsDestination }
        assertTrue(details.navigationRoute.toString(), details.navigationRoute is DestinationExcursionsDestination)
    }
}
