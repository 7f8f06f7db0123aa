package app.content

import android.os.Looper
import app.destinations.WebViewRoute
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import app.trip3.TripDetailsViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with an Option Plus link event) shows the Option Plus tile with
 * its texts and add button; the add button opens the event's Option Plus link in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class OptionPlusTileTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val optionPlusUrl = "https://www.example.com/option-plus/DEF456"
    private val seed = seedFile {
        it.replace(
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e",
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"8c2d5f1e-3a4b-4c6d-8e9f-0a1b2c3d4e5f\", \"type\": \"OPTION_PLUS_LINK\", \"category\": \"OUTBOUND\", \"priorityPosition\": 2, " +
                "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
                "\"values\": {\"__typename\": \"TimelineLink\", \"url\": \"$optionPlusUrl\", \"isEligible\": true, \"eligibilityReason\": null}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
    }
    private val server = GraphQLServer(port, seed).start()

    @After
    fun stop() {
        stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url")
    }

    /** Starts the app, adds DEF456 to the device, opens its details' outbound tab and returns its Option Plus tile. */
    private fun openTile(): Triple<MainActivity, TripDetailsViewModel, AddOptionPlusTileViewModel> {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        outboundTiles<AddOptionPlusTileViewModel>(activity, details.tabs)
        return Triple(activity, details, details.tabs.shownViewModel!!.tiles.filterIsInstance<AddOptionPlusTileViewModel>().first())
    }

    @Test
    fun theOptionPlusTileShowsItsTextsAndItsAddButtonOpensTheOptionPlusLink() {
        val (activity, details, tile) = openTile()

        // The available offer: the first commit's title (upper-cased), subtitle, description and add button; no added state.
        @Suppress("UNCHECKED_CAST")
        val add = tile.primaryAction as VMDButtonViewModel<VMDTextContent>
        idleUntil(activity) { add.content.text in texts(activity) }
        assertEquals(GlobalContext.get().get<I18n>()[StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_TITLE].uppercase(), tile.title.text)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(tile.title.text, tile.subtitle.text, tile.description.text, add.content.text)))
        assertNull(tile.textImageContent)
        assertNull(tile.secondaryAction)

        add.actionBlock()
        idleUntil(activity) { details.navigationRoute is WebViewRoute }
        assertEquals(optionPlusUrl, (details.navigationRoute as WebViewRoute).data.url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An added Option Plus (ineligible, "has_option_plus"): its know-more button opens the same link through the web view route. */
    @Test
    fun anAddedOptionPlusKnowMoreButtonOpensTheOptionPlusLink() {
        @Suppress("UNCHECKED_CAST")
        ((server.booking("9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f")["timelineEvents"] as List<MutableMap<String, Any?>>)[0]["values"] as MutableMap<String, Any?>)
            .putAll(mapOf("isEligible" to false, "eligibilityReason" to "has_option_plus"))
        val (activity, details, tile) = openTile()
        assertNull(tile.primaryAction)
        (tile.secondaryAction as VMDButtonViewModel<*>).actionBlock()
        // The details' web view route hands the link to the browser (ACTION_VIEW), then resets, as every Webview route does.
        idleUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(optionPlusUrl, shadowOf(activity).nextStartedActivity?.dataString)
        assertNull(details.navigationRoute)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
