package app.passport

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
import app.notices.CountryViewData
import app.ui.Conversions
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** On the passport result, a requirement's source (ActionHandler kind 1) opens its link: handed to the browser. */
@RunWith(RobolectricTestRunner::class)
class RequirementSourceLinkTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aSourceTapOpensItsLink() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val day = Conversions(Date(2028, 2, 3))
        nav.navigateToSettings(PassportRequirementsTripData("YUL", "CUN", null, day, null, day))
        val form = (nav.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        (form.passportSection.content as TripViewModel.PassportButtonViewModel).selectPassportButton.actionBlock()
        val search = (form.navigationRoute as PassportCountrySearchRoute).viewModel as PassportRequirementsViewModel
        search.createCountryContent(CountryViewData("CA", "Canada")).tapAction()
        form.seeRequirementsButton.actionBlock()
        val source = { nodes(activity).firstOrNull { "Government of Mexico" in it.text() && SemanticsActions.OnClick in it.config } }
        // The Visa section is expanded (its clickable column holds the title), then the list is scrolled down until the
        // requirement's source is drawn.
        fun SemanticsNode.holds(t: String): Boolean = text() == t || children.any { it.holds(t) }
        val visa = { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.holds("Visa") } }
        waitFor(activity) { form.navigationRoute is PassportAndRequirementResultRoute && visa() != null }
        visa()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        waitFor(activity) {
            form.navigationRoute is PassportAndRequirementResultRoute && (source() != null ||
                nodes(activity).filter { SemanticsActions.ScrollBy in it.config }
                    .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f) }.let { false })
        }
        val tap = source()?.config?.get(SemanticsActions.OnClick)?.action
        assertNotNull(nodes(activity).map { it.text() }.filter { it.isNotEmpty() }.toString(), tap)
        tap!!.invoke()
        var started: Intent? = null
        waitFor(activity) { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("https://www.gob.mx", started?.data.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
