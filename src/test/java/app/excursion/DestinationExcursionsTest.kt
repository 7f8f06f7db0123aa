/*
 * Runs without launching an activity. It builds the excursion list view model from the
 * navigation's factory and puts it on the route. It then checks the view model's own lists rather
 * than rendered text. Cards come back sorted by name, and there is one chip more than there are
 * distinct categories. Pressing a chip's action narrows the cards and moves the selection, and the
 * back button clears the route.
 */
package app.excursion

import android.os.Looper
import app.destinations.DestinationExcursionsDestination
import app.flight5.DestinationExcursionViewData
import app.flight5.ExcursionsData
import app.testing.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A destination's excursions, opened on the main navigation: the cards by name, a category chip filters them, back closes. */
@RunWith(RobolectricTestRunner::class)
class DestinationExcursionsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun listsTheExcursionsFiltersThemByCategoryAndCloses() {
        val nav = navigation()
        // Each fixture uses its category for id, name and tag alike, so the chips' identifiers
        // equal the category names checked below.
        fun excursion(name: String, category: String) =
            DestinationExcursionViewData(name = name, categoryId = category, categoryName = category, categoryTag = category, durationHours = 3.0)
        val data = ExcursionsData("trip-1", "B123", "enc-1",
            listOf(excursion("Snorkeling", "Sea"), excursion("Old town", "City"), excursion("Catamaran", "Sea")))
        val list = nav.viewModelFactory.createExcursionListFlowScope(data, null, nav.coroutineScope) as ExploreViewModel
        nav.updateRoute(DestinationExcursionsDestination(list, nav::resetRoute))

        fun names() = list.excursionList.elements.map { it.name }
        // Three excursions in two categories give three chips. Dropping the first chip leaves Sea,
        // then City, in first-seen order, while the cards are in name order.
        waitFor { names() == listOf("Catamaran", "Old town", "Snorkeling") && list.categoryList.elements.size == 3 }
        assertEquals(listOf("Sea", "City"), list.categoryList.elements.drop(1).map { it.identifier })
        assertTrue(list.excursionList.elements.all { it.duration != null })

        // Index 2 is City: index 0 is the leading chip and index 1 is Sea.
        val city = list.categoryList.elements[2].button
        city.actionBlock()
        waitFor { names() == listOf("Old town") && city.isSelected && !list.categoryList.elements[0].button.isSelected }

        list.backButton.actionBlock()
        waitFor { nav.navigationRoute == null }
        // Runs the main looper's pending tasks so work posted by the close finishes before the
        // After stops Koin.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
