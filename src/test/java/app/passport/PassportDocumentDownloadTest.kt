package app.passport

import androidx.core.content.FileProvider
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.PassportAndRequirementResultRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.navigation.AppNavigationViewModel
import app.i18n.I18n
import app.notices.CountryViewData
import app.strings.StringKey
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.net.ServerSocket
import java.time.Duration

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
    fun stop() {
        stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url")
        // FileProvider keeps an authority's roots for the whole JVM; Robolectric gives each test another files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun node(a: MainActivity, text: String) = nodes(a).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Taps the clickable that holds [text]. */
    private fun tap(a: MainActivity, text: String) {
        var n = node(a, text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theRequirementsDocumentIsDownloadedThenOpened() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        ((form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel)
            .createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && node(activity, "Visa") != null }
        tap(activity, "Visa")
        waitFor(activity) { node(activity, "Tourist card") != null }

        // The first tap downloads the document into the app's files.
        tap(activity, "Tourist card")
        val url = "http://127.0.0.1:$port/files/mx-tourist-card.pdf"
        val file = File(activity.filesDir, "Sherpa/${url.hashCode()}.pdf")
        val open = GlobalContext.get().get<I18n>()[StringKey.PASSPORT_REQUIREMENTS_RESULT_DOWNLOAD_DOCUMENT_OPEN]
        waitFor(activity) { file.exists() && node(activity, open) != null }
        assertEquals("%PDF-1.4 Mexico tourist card", file.readText())

        // The next tap hands it to the PDF viewer.
        tap(activity, open)
        var opened: Intent? = null
        waitFor(activity) { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals("application/pdf", opened?.type)
        assertEquals("com.jaldedor.airtransat.provider", opened?.data?.authority)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
