/*
 * Launches the main activity, then builds the excursions tile view model by hand on the shared
 * navigation, taking its second dependency from Koin. It runs the single list item's action as a
 * tap would. The details route's rendered texts are matched against the excursion's text fields,
 * and the route's view model type is checked before its back button is pressed. The final idle
 * lets posted work run before Koin is stopped.
 */
package app.excursion

import android.os.Looper
import app.destinations.ExcursionDetails
import app.flight5.Excursions
import app.testing.*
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

/** The trip's excursions tile: tapping a booked excursion opens route 25, which shows its details as reserved; its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class ExcursionDetailsRouteTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theTilesExcursionOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = navigation()
        // The non-null fields here are the texts expected on screen: name, description, meeting
        // point, provider and the two listed names. The null and empty slots are left out of the
        // check.
        val excursion = Excursions.ExcursionViewData(null, "Saona Island", null, "A day on the beaches of Saona.",
            emptyList(), "Hotel lobby, 7:00", "Caribe Tours", listOf("Ana Roy", "Luc Roy"))
        val tile = ExcursionsTileViewModel(Excursions("excursions", null, listOf(excursion)), GlobalContext.get().get(), nav, nav.coroutineScope)
        tile.list.elements.single().action()

        val expected = listOf("Saona Island", "A day on the beaches of Saona.", "Hotel lobby, 7:00", "Caribe Tours", "Ana Roy", "Luc Roy")
        waitFor(activity) { nav.navigationRoute is ExcursionDetails && texts(activity).containsAll(expected) }
        val shown = texts(activity)
        // The shown list is passed as the failure message, so a missing text prints what was on
        // screen instead.
        assertTrue(shown.toString(), shown.containsAll(expected))
        assertTrue((nav.navigationRoute as ExcursionDetails).viewModel is ExcursionDetailsViewModel)
        // Its back button (app.consent.ButtonBinder kind 6) closes it.
        ((nav.navigationRoute as ExcursionDetails).viewModel as ExcursionDetailsViewModel).backButton.actionBlock()
        waitFor(activity) { nav.navigationRoute == null }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
