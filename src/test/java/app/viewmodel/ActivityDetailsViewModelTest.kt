/*
 * Builds an activity details view model through the ViewModelFactory held by Koin and checks its
 * title, subtitle and not-loading content. It then runs the location button's action and reads the
 * map route's coordinates. Koin is stopped after each test.
 */
package app.viewmodel

import app.destinations.MapLocationCoordinates
import app.factory2.ViewModelFactory
import app.notices.ActivityViewData
import app.viewmodel.activitydetails.ActivityDetailsViewModel
import app.viewmodel.activitydetails.LoadingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notify.model.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The activity details screen, built by the app's view-model factory, shows the activity; its location button opens the map there. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailsViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheActivityAndItsLocationButtonOpensTheMap() {
        // The GeoPoint's 45.5 and -73.6 must come back unchanged as the map route's latitude and
        // longitude.
        val activity = ActivityViewData("a1", null, "Old town walk", "Two hours on foot", GeoPoint(45.5, -73.6), "Montreal", "CA")
        val details = GlobalContext.get().get<ViewModelFactory>()
            .createLoadingMarker(activity, null, CoroutineScope(Dispatchers.Unconfined)) as ActivityDetailsViewModel
        assertEquals("Old town walk", details.title.text)
        assertEquals("Two hours on foot", details.subtitle.text)
        assertEquals(LoadingContent(false), details.rootContent)

        // The route is read right after actionBlock with no wait, so the button's action must set
        // it synchronously.
        details.locationButton!!.actionBlock()
        val map = details.navigationRoute as MapLocationCoordinates
        assertEquals(45.5 to -73.6, map.latitude to map.longitude)
    }
}
