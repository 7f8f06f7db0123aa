package app.timeline

import android.content.Intent
import app.download.ButtonStyle
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/**
 * The outbound tab of DEF456 (a temp copy of the seed, with an e-documents link event whose document the server keeps)
 * shows the e-documents tile; its button downloads the document from the server, then hands it to the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class EdocTileDownloadTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val seedText = File("stubs/graphql-server/seed.json").readText()
    // The trip's first event (its flight) gives the new event's time configuration, the trip its start date.
    private val flightEvent = "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e"
    private val timeConfiguration = Regex("2a7f3c9e[^{]*(\"timeConfiguration\": \\{[^}]*\\})").find(seedText)!!.groupValues[1]
    private val start = Regex("\"DEF456\"[^}]*?\"localStartsAt\": \"(\\d+)-(\\d+)-(\\d+)").find(seedText)!!.groupValues.drop(1).map { it.toInt() }
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(seedText.replace(flightEvent,
            "\"timelineEvents\": [{\"__typename\": \"TimelineEvent\", \"id\": \"7e3b9c2d-4f1a-4d6e-8b0c-2d3e4f5a6b7c\", \"type\": \"EDOC\", \"category\": \"OUTBOUND\", \"priorityPosition\": 2, $timeConfiguration, " +
                "\"values\": {\"__typename\": \"TimelineLink\", \"url\": \"http://127.0.0.1:$port/files/edoc-DEF456.pdf\", \"isEligible\": true, \"eligibilityReason\": null}}, " +
                "{\"__typename\": \"TimelineEvent\", \"id\": \"2a7f3c9e")
            .replace("  \"tripRequirementsLocations\":", "  \"files\": [{\"path\": \"/files/edoc-DEF456.pdf\", \"content\": \"%PDF-1.4 E-documents DEF456\"}],\n  \"tripRequirementsLocations\":"))
    }
    private val server = GraphQLServer(port, seed).start()

    @After
    fun stop() { stopApp(server); seed.delete(); clearFileProviders() }

    @Test
    fun theEdocTilesButtonDownloadsTheDocumentThenOpensIt() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity, "def456", Date(start[0], start[1], start[2])))
        selectOutbound(activity, details.tabs)
        fun tile() = details.tabs.shownViewModel?.tiles.orEmpty().filterIsInstance<EdocTileViewModel>().singleOrNull()
        idleUntil(activity) { tile() != null }

        // The tile's text and its download button.
        val i18n = GlobalContext.get().get<I18n>()
        val download = i18n[StringKey.DOWNLOAD]
        val open = i18n[StringKey.TIMELINE_TILE_FLIGHT_DOCUMENT_OPEN]
        idleUntil(activity) { download in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(i18n[StringKey.EDOC_TILE_TEXT], download)))

        // A first tap downloads the document into the trip's folder; the button then offers to open it.
        tile()!!.getButton().actionBlock()
        idleUntil(activity) { tile()?.getButton()?.content?.text == open && open in texts(activity) }
        val file = activity.filesDir.walk().single { it.name == "EDOC.pdf" }
        assertEquals("%PDF-1.4 E-documents DEF456", file.readText())
        assertTrue(texts(activity).toString(), open in texts(activity))
        assertEquals(ButtonStyle.SECONDARY, tile()!!.getButton().content.style)

        // The next tap hands it to the PDF viewer.
        tile()!!.getButton().actionBlock()
        var opened: Intent? = null
        idleUntil(activity) { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("application/pdf", opened?.type)
    }
}
