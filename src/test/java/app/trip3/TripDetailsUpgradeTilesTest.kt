package app.trip3

import android.content.Intent
import app.destinations.WebViewRoute
import app.testing.*
import app.timeline.BidUpgradeTileViewModel
import app.timeline.PrivoRaTile
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with a bid-upgrade and a delay-certificate event) shows both
 * tiles: the bid button opens the bid link in the web view; the certificate's button downloads the certificate from
 * the server, then hands it to the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class TripDetailsUpgradeTilesTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val bidUrl = "https://www.example.com/upgrade/DEF456"
    private val certificateUrl = "http://127.0.0.1:$port/files/delay-TS512.pdf"
    private val seed = seedFile {
        it.replace(
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e",
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"4b8e2d1a-6c3f-4a7e-9d0b-1e2f3a4b5c6d\", \"type\": \"BID_UPGRADE\", \"category\": \"OUTBOUND\", \"priorityPosition\": 2, " +
                "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
                "\"values\": {\"__typename\": \"TimelineBidUpgrade\", \"alreadyBid\": false, \"type\": \"BID_UPGRADE\", \"bidUpgradeUrl\": \"$bidUrl\"}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"6d1a4e7b-2c5f-4b8e-a0d3-7f1e2a3b4c5d\", \"type\": \"DELAY_CERTIFICATE\", \"category\": \"OUTBOUND\", \"priorityPosition\": 3, " +
                "\"timeConfiguration\": {\"visibleAt\": \"2026-11-25T00:00:00Z\", \"disabledAt\": null, \"enabledAt\": null, \"priorityStartsAt\": null, \"priorityEndsAt\": null}, " +
                "\"values\": {\"__typename\": \"TimelinePrivoRa\", \"privoRaUrl\": \"$certificateUrl\", \"departureAirportCode\": \"YYZ\", \"arrivalAirportCode\": \"PUJ\"}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
            .replace("  \"tripRequirementsLocations\":", "  \"files\": [{\"path\": \"/files/delay-TS512.pdf\", \"content\": \"%PDF-1.4 Delay certificate TS512\"}],\n  \"tripRequirementsLocations\":")
    }
    private val server = GraphQLServer(port, seed).start()

    @After
    fun stop() { stopApp(server); seed.delete(); clearFileProviders() }

    @Test
    fun theBidUpgradeAndDelayCertificateTilesOpenTheirLinkAndCertificate() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        outboundTiles<BidUpgradeTileViewModel>(activity, details.tabs)
        // The delay certificate: its airports and its button; a first tap downloads the certificate, the next opens it.
        val certificate = details.tabs.shownViewModel!!.tiles.filterIsInstance<PrivoRaTile>().single()
        val download = certificate.downloadButton
        idleUntil(activity) { download.content.text in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(certificate.title!!.text, "YYZ", "PUJ", download.content.text)))
        val label = download.content.text
        download.actionBlock()
        idleUntil(activity) { download.content.text !in listOf(label, "") }
        val file = activity.filesDir.walk().single { it.name == "privoRa.pdf" }
        assertEquals("%PDF-1.4 Delay certificate TS512", file.readText())
        // The page's tiles may have been built again meanwhile: the shown tile's button, which finds the stored file.
        idleUntil(activity) { details.tabs.shownViewModel!!.tiles.filterIsInstance<PrivoRaTile>().single().downloadButton.content.text !in listOf(label, "") }
        details.tabs.shownViewModel!!.tiles.filterIsInstance<PrivoRaTile>().single().downloadButton.actionBlock()
        var opened: Intent? = null
        idleUntil(activity) { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened?.type)

        // The bid upgrade: its title and bid button; the tap opens the bid link in the web view.
        val tile = details.tabs.shownViewModel!!.tiles.filterIsInstance<BidUpgradeTileViewModel>().single()
        val button = tile.primaryAction!!
        idleUntil(activity) { button.content.text in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(tile.title!!.text, button.content.text)))
        button.actionBlock()
        idleUntil(activity) { details.navigationRoute is WebViewRoute }
        assertEquals(bidUrl, (details.navigationRoute as WebViewRoute).data.url)
    }
}
