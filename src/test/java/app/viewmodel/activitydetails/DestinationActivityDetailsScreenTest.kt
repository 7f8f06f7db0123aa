/*
 * Builds MainActivity and creates the activity details view model through the navigation's own
 * factory and coroutine scope. It sets that view model as the route, with resetRoute as its close
 * action. It then checks that the title and subtitle are drawn and taps the last clickable node,
 * which it takes to be the location button. The started intent must be a view of a geo URI at the
 * activity's coordinates with zoom 18.
 */
package app.viewmodel.activitydetails

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.DestinationActivityDetailsDestination
import app.notices.ActivityViewData
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import notify.model.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The DestinationActivityDetails route shows the activity; its location button opens the map there. */
@RunWith(RobolectricTestRunner::class)
class DestinationActivityDetailsScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theRouteShowsTheActivityAndItsLocationOpensTheMap() {
        // The activity is built without a launcher intent and is idled once before the navigation
        // is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = navigation()
        val data = ActivityViewData("a1", null, "Old town walk", "Two hours on foot", GeoPoint(45.5, -73.6), "Montreal", "CA")
        val details = nav.viewModelFactory.createLoadingMarker(data, null, nav.coroutineScope)
        nav.updateRoute(DestinationActivityDetailsDestination(details, nav::resetRoute))
        idle(activity)
        val texts = nodes(activity).flatMap { n -> n.ownTexts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Old town walk", "Two hours on foot")))

        // The last clickable node in the traversal order of nodes() is taken to be the location
        // button.
        nodes(activity).last { SemanticsActions.OnClick in it.config }.click()
        idle(activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("geo:45.5,-73.6?z=18", opened.dataString)
        // Drains the main looper once more after the intent checks, so work queued by the tap runs
        // before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
