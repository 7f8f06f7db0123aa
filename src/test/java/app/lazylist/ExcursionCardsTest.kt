/*
 * Starts the app, builds an excursion list through the navigation's view-model factory, makes it
 * the current route, and waits until every excursion's name and category is drawn.
 */
package app.lazylist

import app.destinations.DestinationExcursionsDestination
import app.excursion.ExploreViewModel
import app.flight5.DestinationExcursionViewData
import app.flight5.ExcursionsData
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A destination's excursions drawn over the main screen: a card an excursion, with its name and category. */
@RunWith(RobolectricTestRunner::class)
class ExcursionCardsTest {
    /**
     * The server runs without a seed file, because this test builds its excursions in code.
     */
    private val server = GraphQLServer().start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theListDrawsACardAnExcursion() {
        val a = startApp(server, launcherIntent())
        val nav = navigation()
        // The helper uses one string for the category id, name and tag, so each card's category
        // text equals that string.
        fun excursion(name: String, category: String) =
            DestinationExcursionViewData(name = name, categoryId = category, categoryName = category, categoryTag = category, durationHours = 3.0)
        val data = ExcursionsData("trip-1", "B123", "enc-1", listOf(excursion("Snorkeling", "Sea"), excursion("Old town", "City")))
        val list = nav.viewModelFactory.createExcursionListFlowScope(data, null, nav.coroutineScope) as ExploreViewModel
        // nav::resetRoute is passed to the destination as its close callback.
        nav.updateRoute(DestinationExcursionsDestination(list, nav::resetRoute))
        // containsAll ignores order, so this does not check the order the cards are drawn in.
        waitFor(a) { texts(a).containsAll(listOf("Old town", "Snorkeling", "City", "Sea")) }
    }
}
