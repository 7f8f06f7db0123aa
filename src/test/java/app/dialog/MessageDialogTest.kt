package app.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.AppNavigationViewModel
import app.viewmodel.NavigationData
import com.jaldedor.airtransat.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.ViewState
import java.time.Duration

/** A message the main navigation shows opens the message dialog over the tabs (title uppercased); its close button closes it. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {
    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin() }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    // The dialog's own window: its semantics nodes once it shows.
    private fun dialogNodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return roots(dialog.window!!.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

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
    fun aMessageShowsInTheDialogAndItsCloseButtonClosesIt() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        nav.navigateToSurvey(NavigationData("Trip not added", "No booking matches these details."))
        val texts = { dialogNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        waitFor { texts().isNotEmpty() }
        assertEquals(listOf("TRIP NOT ADDED", "No booking matches these details."), texts())
        dialogNodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        waitFor { nav.navigationRoute == null && texts().isEmpty() }
    }
}
