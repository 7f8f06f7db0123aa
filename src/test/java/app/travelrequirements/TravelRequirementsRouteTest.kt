package app.travelrequirements

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.PassportAndRequirementResultRoute
import app.destinations.PassportAndRequirementRoute
import app.destinations.PassportCountrySearchRoute
import app.destinations.TravelRequirementsSheet
import app.navigation.AppNavigationViewModel
import app.notices.CountryViewData
import app.passport.PassportAndRequirementResultViewModel2
import app.passport.PassportRequirementsTripData
import app.passport.PassportRequirementsViewModel
import app.passport.RequirementGroupContent
import app.passport.TripViewModel
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** The requirements result's travel-notices row opens route 4, which shows the server's notices for the trip. */
@RunWith(RobolectricTestRunner::class)
class TravelRequirementsRouteTest {
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/graphql-server/seed.json").readText().replace("\"travelNotices\": []",
            "\"travelNotices\": [{\"__typename\": \"Notice\", \"title\": \"Entry form required\", \"subtitle\": null, " +
                "\"content\": \"<p>Fill in the FMM form before boarding.</p>\", \"type\": \"REQUIREMENTS\", \"updatedAt\": null}]"))
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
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
    fun theNoticesRowOpensTheTripsNotices() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        val search = (form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel
        search.createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && "Visa" in texts(activity) }
        val result = (form.navigationRoute as PassportAndRequirementResultRoute).viewModel as PassportAndRequirementResultViewModel2
        // The travel-notices row's tap, as the result screen gives it.
        val row = result.requirementsList.elements.filterIsInstance<RequirementGroupContent>().flatMap { it.sections }
            .first { it.javaClass.simpleName == "Notices" }
        @Suppress("UNCHECKED_CAST") (row.javaClass.getMethod("getAction").invoke(row) as () -> Unit)()
        waitFor(activity) { result.navigationRoute is TravelRequirementsSheet && "Entry form required" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Entry form required" in shown && "Fill in the FMM form before boarding." in shown)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
