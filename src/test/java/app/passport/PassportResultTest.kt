package app.passport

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
import app.navigation.AppNavigationViewModel
import app.notices.CountryViewData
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

/** The passport form, given a Canadian passport and a trip to CUN, opens the result, which shows the server's rules for Mexico. */
@RunWith(RobolectricTestRunner::class)
class PassportResultTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Idles the main looper until [done] holds (at most ~15 s). */
    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theSubmittedFormShowsTheRequirements() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val day = Conversions(Date(2026, 3, 5))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        // The passport: the form's search picks Canada.
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        val search = (form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel
        search.createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && "Visa" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Most travellers from Canada can enter Mexico." in shown && "Visa" in shown)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
