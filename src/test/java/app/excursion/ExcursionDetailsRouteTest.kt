package app.excursion

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.ExcursionDetails
import app.flight5.Excursions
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

/** The trip's excursions tile: tapping a booked excursion opens route 25, which shows its details as reserved. */
@RunWith(RobolectricTestRunner::class)
class ExcursionDetailsRouteTest {
    @After
    fun stop() = stopKoin()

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
    fun theTilesExcursionOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val excursion = Excursions.ExcursionViewData(null, "Saona Island", null, "A day on the beaches of Saona.",
            emptyList(), "Hotel lobby, 7:00", "Caribe Tours", listOf("Ana Roy", "Luc Roy"))
        val tile = ExcursionsTileViewModel(Excursions("excursions", null, listOf(excursion)), GlobalContext.get().get(), nav, nav.coroutineScope)
        tile.list.elements.single().action()

        val expected = listOf("Saona Island", "A day on the beaches of Saona.", "Hotel lobby, 7:00", "Caribe Tours", "Ana Roy", "Luc Roy")
        waitFor(activity) { nav.navigationRoute is ExcursionDetails && texts(activity).containsAll(expected) }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertTrue((nav.navigationRoute as ExcursionDetails).viewModel is ExcursionDetailsViewModel)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
