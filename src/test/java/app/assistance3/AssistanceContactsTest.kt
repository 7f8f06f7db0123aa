package app.assistance3

import android.content.ClipboardManager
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
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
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
import java.io.File
import java.time.Duration

/** The assistance tab shows the countries' phone numbers (seed: Canada); a number's call button hands it to the dialer,
 * its copy button puts it on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class AssistanceContactsTest {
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

    /** Taps the first clickable node whose texts are exactly [text]. */
    private fun tap(a: MainActivity, text: String) = waitFor {
        nodes(a).firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf(text) }
            ?.also { it.config[SemanticsActions.OnClick].action!!() } != null
    }

    @Test
    fun aPhoneNumbersCallButtonOpensTheDialer() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE])
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(listOf("Canada", "1-800-555-0100", "1-800-555-0101")) }
        // The first number's call button (the buttons hold no number: the first call button drawn is the first number's).
        tap(activity, i18n[StringKey.ASSISTANCE_CONTACT_CARD_CALL])
        var opened: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_DIAL, opened!!.action)
        assertEquals("tel:1-800-555-0100", opened!!.dataString)
        // Its copy button puts the number on the clipboard.
        tap(activity, i18n[StringKey.COPY_BUTTON])
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip != null }
        assertEquals("1-800-555-0100", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
