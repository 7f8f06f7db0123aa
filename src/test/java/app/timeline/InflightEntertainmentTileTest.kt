package app.timeline

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.EntertainmentDetails
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with an inflight entertainment link) shows the entertainment tile;
 * its button opens the entertainment details over the trip, whose portal button opens the inflight portal (the Bluebox
 * route) in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class InflightEntertainmentTileTest {
    private val url = "https://www.example.com/inflight"
    private val seed = seedFile {
        it.replace(
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e",
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"8d3e0f5a-2b4c-4d6e-9f7a-1b2c3d4e5f6a\", \"type\": \"INFLIGHT_ENTERTAINMENT\", \"category\": \"OUTBOUND\", \"priorityPosition\": 2, " +
                "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
                "\"values\": {\"__typename\": \"TimelineLink\", \"url\": \"$url\", \"isEligible\": true, \"eligibilityReason\": null}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theEntertainmentTilesPortalButtonOpensTheInflightPortal() {
        val activity = startApp(server)
        val i18n = GlobalContext.get().get<I18n>()
        val details = openTrip(addTrip(activity))
        outboundTiles<BackgroundTileViewModel>(activity, details.tabs).single()
        // Without on-screen entertainment, the tile's button is the kids club link's.
        tap(activity, i18n[StringKey.TIMELINE_TILE_KIDS_CLUB_LINK])
        idleUntil(activity) { details.navigationRoute is EntertainmentDetails }
        // The portal button is the details list's third item: scrolled to, then tapped.
        val portal = i18n[StringKey.ENTERTAINMENT_DETAILS_ITEM3_BUTTON]
        waitFor(activity) {
            nodes(activity).filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 2000f) }
            nodes(activity).any { portal in it.texts() }
        }
        tap(activity, portal)
        var opened: Intent? = null
        waitFor(activity) { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(url, opened!!.dataString)
    }
}
