package app.alerts2

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.NewsletterForm
import app.i18n.I18n
import app.strings.StringKey
import app.trips.timeline.ApplicationRepositoryImpl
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The second launch opens the exclusive offers over the app, whose registration button opens the newsletter form (route 18);
 *  the third opens the rate-my-app prompt. */
@RunWith(RobolectricTestRunner::class)
class ApplicationPromptsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theSecondLaunchOffersRegistration() {
        System.setProperty("api.url", server.url)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt(ApplicationRepositoryImpl.OPENED_APP_COUNT_KEY, 1).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val i18n = GlobalContext.get().get<I18n>()
        val title = i18n[StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_TITLE]
        val register = i18n[StringKey.EXCLUSIVE_OFFERS_BOTTOM_SHEET_ACTION_BUTTON]
        waitFor(activity) { nodes(activity).any { title in texts(it) } }
        assertTrue(prefs.getLong(ApplicationRepositoryImpl.LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, 0L) > 0L)

        nodes(activity).single { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { register in texts(it) } }
            .config[SemanticsActions.OnClick].action!!()
        val alerts = GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel
        waitFor(activity) { alerts.navigationRoute is NewsletterForm && nodes(activity).any { "Canada" in texts(it) } }
        assertTrue(nodes(activity).none { title in texts(it) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theThirdLaunchShowsTheRateMyAppPrompt() {
        System.setProperty("api.url", server.url)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt(ApplicationRepositoryImpl.OPENED_APP_COUNT_KEY, 2).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first commit's handler runs the prompt's close action, then finishes the activity.
        waitFor(activity) { activity.isFinishing }
        assertTrue(prefs.getBoolean(ApplicationRepositoryImpl.RATE_MY_APP_SHOWN_KEY, false))
        assertTrue((GlobalContext.get().get<ConsentFlowStore>() as AlertsViewModel).navigationRoute == null)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
