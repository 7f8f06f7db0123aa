package app.assistance3

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The assistance tab's more-info button (the icon over its description) hands the assistance information page to the
 * browser through the Webview route, which then resets. */
@RunWith(RobolectricTestRunner::class)
class AssistanceMoreInfoTest {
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

    @Test
    fun theMoreInfoButtonOpensTheAssistanceInformationPage() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val i18n = GlobalContext.get().get<I18n>()
        waitFor {
            nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf(i18n[StringKey.TAB_ASSISTANCE]) }
                ?.also { it.config[SemanticsActions.OnClick].action!!() } != null
        }
        // The button is drawn just before the description (no trip under way: the general assistance description).
        waitFor {
            val description = nodes(activity).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(i18n[StringKey.ASSISTANCE_DESCRIPTION]) }
            val siblings = description?.parent?.children.orEmpty()
            siblings.getOrNull(siblings.indexOfFirst { it.id == description?.id } - 1)?.config?.getOrNull(SemanticsActions.OnClick)
                ?.also { it.action!!() } != null
        }
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(i18n[StringKey.ASSISTANCE_MORE_INFO_URL], opened!!.dataString)
        waitFor { nav.navigationRoute == null }
        assertNull(nav.navigationRoute)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
