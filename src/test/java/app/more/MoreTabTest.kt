package app.more

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import app.destinations.DebugPanelDestination
import app.factory2.factoryModuleMore19
import app.i18n.I18n
import app.strings.StringKey
import com.jaldedor.airtransat.DeviceInfo
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.HotelsAdapter
import platform.Leg
import viewmodel.ViewState
import java.time.Duration

/** The More tab's rows (MoreScreenViewModel): outside production the version row opens the debug panel; feedback hands an e-mail off. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); HotelsAdapter.version.value = Leg.PROD; stopKoin() }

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

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { loadKoinModules(factoryModuleMore19) } // until merged into ModuleSet

    @Test
    fun theFeedbackRowHandsAnEmailOff() {
        val activity = start()
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        // The first commit's rows, in its order, all shown once the links of the config have been asked for.
        waitFor { nodes(activity).flatMap { it.texts() }.containsAll(listOf(StringKey.FLIGHT_TRACKER, StringKey.MORE_DELAY_CERTIFICATE,
            StringKey.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_TITLE, StringKey.APP_FEEDBACK_BUTTON).map { i18n[it] }) }
        tap(activity, i18n[StringKey.APP_FEEDBACK_BUTTON])
        var sent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SENDTO, sent!!.action)
        assertEquals("Subject", sent!!.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("test@test.com"), sent!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theVersionRowOpensTheDebugPanelOutsideProduction() {
        HotelsAdapter.version.value = Leg.DEV
        val activity = start()
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_MENU])
        // The row drops taps within 10 s of the clock's start (its debounce); the host's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        tap(activity, i18n.t(StringKey.MORE_VERSION, "version" to GlobalContext.get().get<DeviceInfo>().version))
        waitFor { (GlobalContext.get().get<ViewState>() as app.navigation.AppNavigationViewModel).navigationRoute is DebugPanelDestination }
        waitFor { nodes(activity).any { "Force crash" in it.texts() } }
    }
}
