package app.passport

import android.content.Intent
import app.destinations.PassportAndRequirementResultRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.i18n.I18n
import app.notices.CountryViewData
import app.strings.StringKey
import app.testing.*
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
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
    private val seed = File.createTempFile("seed", ".json").apply {
        // The visa requirement gets a document, which the server keeps among its files.
        writeText(File("stubs/graphql-server/seed.json").readText()
            .replace("\"requirements\": [{\"actions\": []", "\"requirements\": [{\"actions\": [{\"title\": \"Tourist card\", \"type\": \"DOWNLOADABLE\", \"url\": \"http://127.0.0.1:$port/files/mx-tourist-card.pdf\"}]")
            .replace("  \"tripRequirementsLocations\":", "  \"files\": [{\"path\": \"/files/mx-tourist-card.pdf\", \"content\": \"%PDF-1.4 Mexico tourist card\"}],\n  \"tripRequirementsLocations\":"))
    }
    private val server = GraphQLServer(port, seed).start()

    @After
    fun stop() { stopApp(server); seed.delete(); clearFileProviders() }

    private fun node(a: MainActivity, text: String) = nodes(a).firstOrNull { text in it.ownTexts() }

    @Test
    fun theRequirementsDocumentIsDownloadedThenOpened() {
        val activity = startApp(server)
        val nav = navigation()
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        ((form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel)
            .createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && node(activity, "Visa") != null }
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
