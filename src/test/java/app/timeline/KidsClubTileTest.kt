package app.timeline

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.WebViewRoute
import app.testing.*
import app.trips.timeline.NetworkClient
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

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with a kids club event), on a trip seen fewer than three times,
 * shows the large kids club tile: its title, its description and its link button, whose tap opens the link in the
 * web view. Once the trip has been seen three times, the large tile goes.
 */
@RunWith(RobolectricTestRunner::class)
class KidsClubTileTest {
    private val url = "https://www.example.com/kids-club"
    private val seed = seedFile {
        it.replace(
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e",
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"7c2d9e4f-1a3b-4c5d-8e6f-0a1b2c3d4e5f\", \"type\": \"KIDS_CLUB\", \"category\": \"OUTBOUND\", \"priorityPosition\": 2, " +
                "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
                "\"values\": {\"__typename\": \"TimelineLink\", \"url\": \"$url\", \"isEligible\": true, \"eligibilityReason\": null}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theKidsClubTileShowsAndItsButtonOpensTheLink() {
        val activity = startApp(server)
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val details = openTrip(addTrip(activity))
        val tile = outboundTiles<ButtonTileViewModel>(activity, details.tabs).single()
        val button = tile.linkButton!!
        val shown = listOf(tile.title!!.text, tile.subtitle!!.text, button.content.text)
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))

        // A tap on the link button opens the kids club link in the web view.
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == button.content.text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(activity) { details.navigationRoute is WebViewRoute }
        assertEquals(url, (details.navigationRoute as WebViewRoute).data.url)

        // Once the trip has been seen three times (its view count, kept in the settings), the large tile goes.
        val tripId = "9d4e1f20-5a6b-4c7d-8e9f-0a1b2c3d4e5f"
        runBlocking { repeat(3) { GlobalContext.get().get<NetworkClient>().incrementViewCount(tripId) } }
        idleUntil(activity) { details.tabs.shownViewModel!!.tiles.none { it is ButtonTileViewModel } }
        assertTrue(details.tabs.shownViewModel!!.tiles.none { it is ButtonTileViewModel })
        assertEquals(3, prefs.getInt("ted.$tripId.VIEW_COUNT", 0))
    }
}
