package app.passport

import android.content.Intent
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket

/** A requirement's document on the result: a first tap downloads it from the server, the next hands it to the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class PassportDocumentDownloadTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val seed = seedFile {
        // The visa requirement gets a document, which the server keeps among its files.
        it
            .replace("\"requirements\": [{\"actions\": []", "\"requirements\": [{\"actions\": [{\"title\": \"Tourist card\", \"type\": \"DOWNLOADABLE\", \"url\": \"http://127.0.0.1:$port/files/mx-tourist-card.pdf\"}]")
            .replace("  \"tripRequirementsLocations\":", "  \"files\": [{\"path\": \"/files/mx-tourist-card.pdf\", \"content\": \"%PDF-1.4 Mexico tourist card\"}],\n  \"tripRequirementsLocations\":")
    }
    private val server = GraphQLServer(port, seed).start()

    @After
    fun stop() { stopApp(server); seed.delete(); clearFileProviders() }

    private fun node(a: MainActivity, text: String) = nodes(a).firstOrNull { text in it.ownTexts() }

    @Test
    fun theRequirementsDocumentIsDownloadedThenOpened() {
        val activity = startApp(server)
        submitRequirements(activity)
        tapAbove(activity, "Visa")
        waitFor(activity) { node(activity, "Tourist card") != null }

        // The first tap downloads the document into the app's files.
        tapAbove(activity, "Tourist card")
        val url = "http://127.0.0.1:$port/files/mx-tourist-card.pdf"
        val file = File(activity.filesDir, "Sherpa/${url.hashCode()}.pdf")
        val open = GlobalContext.get().get<I18n>()[StringKey.PASSPORT_REQUIREMENTS_RESULT_DOWNLOAD_DOCUMENT_OPEN]
        waitFor(activity) { file.exists() && node(activity, open) != null }
        assertEquals("%PDF-1.4 Mexico tourist card", file.readText())

        // The next tap hands it to the PDF viewer.
        tapAbove(activity, open)
        var opened: Intent? = null
        waitFor(activity) { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened?.type)
        assertEquals("com.jaldedor.airtransat.provider", opened?.data?.authority)
    }
}
