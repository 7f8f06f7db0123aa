package app.debug

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.alerts.DebugFlagsRepository
import app.destinations.DebugPanelDestination
import app.navigation.AppNavigationViewModel
import com.jaldedor.airtransat.main.MainActivity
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
import java.time.Duration

/** The debug panel, opened as the More tab's debug entry opens it, shows its rows; its reminders switch turns the debug mode on and stores it. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelTest {
    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin() }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(a: MainActivity) = nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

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
    fun thePanelShowsAndItsRemindersSwitchTurnsTheModeOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val panel = nav.viewModelFactory.createConsentContext(nav.cancelAndCreateCoroutineScope()) { nav.resetRoute(true) }
        nav.updateRoute(DebugPanelDestination(panel) { nav.resetRoute(true) })
        waitFor { texts(activity).containsAll(listOf("Device Id:", "Reminders debug mode:", "Force crash")) }
        val switch = { nodes(activity).first { SemanticsProperties.ToggleableState in it.config } }
        waitFor { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        switch().config[SemanticsActions.OnClick].action!!()
        waitFor { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertTrue(GlobalContext.get().get<DebugFlagsRepository>().remindersDebugMode.value)
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("reminders_debug_mode_enabled", false))
    }
}
