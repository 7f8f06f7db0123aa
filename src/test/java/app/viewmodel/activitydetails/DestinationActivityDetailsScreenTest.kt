package app.viewmodel.activitydetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.DestinationActivityDetailsDestination
import app.navigation.AppNavigationViewModel
import app.notices.ActivityViewData
import com.jaldedor.airtransat.main.MainActivity
import notify.model.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The DestinationActivityDetails route shows the activity; its location button opens the map there. */
@RunWith(RobolectricTestRunner::class)
class DestinationActivityDetailsScreenTest {
    @After
    fun stop() = stopKoin()

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun idle(a: MainActivity) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    @Test
    fun theRouteShowsTheActivityAndItsLocationOpensTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val data = ActivityViewData("a1", null, "Old town walk", "Two hours on foot", GeoPoint(45.5, -73.6), "Montreal", "CA")
        val details = nav.viewModelFactory.createLoadingMarker(data, null, nav.coroutineScope)
        nav.updateRoute(DestinationActivityDetailsDestination(details, nav::resetRoute))
        idle(activity)
        val texts = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Old town walk", "Two hours on foot")))

        nodes(activity).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        idle(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("geo:45.5,-73.6?z=18", opened.dataString)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
