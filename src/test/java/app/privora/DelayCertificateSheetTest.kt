package app.privora

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.PrivoRaSearchDestination
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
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

/** The More tab's certificate-of-delay row opens the delay-certificate sheet, whose search finds the stand-in's delayed flight. */
@RunWith(RobolectricTestRunner::class)
class DelayCertificateSheetTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun tap(a: MainActivity, text: String) = waitFor {
        nodes(a).firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && text in it.texts() }
            ?.also { it.config[SemanticsActions.OnClick].action!!() } != null
    }

    @Test
    fun theRowOpensTheSheetWhoseSearchShowsTheDelayedFlight() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val i18n = GlobalContext.get().get<I18n>()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        tap(activity, i18n[StringKey.TAB_MENU])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tap(activity, i18n[StringKey.MORE_DELAY_CERTIFICATE])
        waitFor { nav.navigationRoute is PrivoRaSearchDestination }
        waitFor { nodes(activity).any { i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON] in it.texts() } }
        val sheet = (nav.navigationRoute as PrivoRaSearchDestination).viewModel as PrivoRaSheetViewModel
        val form = sheet.content2
        form.flightNumberField.text = "TS512"
        form.departureDateField.updateDate(2028, 2, 3)
        tap(activity, i18n[StringKey.DELAY_CERTIFICATE_FIND_MY_FLIGHT_BUTTON])
        waitFor { nodes(activity).any { n -> n.texts().any { "Punta Cana" in it } } }
        val shown = nodes(activity).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.any { "TS512" in it } && i18n[StringKey.DELAY_CERTIFICATE_RESULT] in shown)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
