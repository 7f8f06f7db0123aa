/*
 * Starts the app on a seed with one extra culinary speciality among Cancun's recommendations and
 * puts the destination guide for Cancun on the navigation route. The first test waits for an
 * activity and the weather text. The second taps the speciality and expects its details route over
 * the guide. The third makes the recommendations field fail, waits for the error's try-again and,
 * once the field works again, taps it and expects the guide to load.
 */
package app.galvedor

import app.destinations.CulinarySpecialtyDetailsDestination
import app.destinations.PassportAndRequirementDestination
import app.testing.*
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Route 22 draws the destination guide of a city from the server's recommendations: its weather and activities. */
@RunWith(RobolectricTestRunner::class)
class GalveDorRouteTest {
    // The seed's Cancun recommendations plus a culinary speciality.
    private val seed = seedFile {
        // Every match of the list opener gets the new item first, followed by a comma, so it sits
        // ahead of the seed's existing recommendations.
        it.replace("\"recommandations\": [", "\"recommandations\": [" +
            "{\"__typename\": \"CulinarySpecialityRecommandation\", \"id\": \"e5f6a7b8-2c3d-4e4f-9a0b-1c2d3e4f5a62\", \"cityId\": \"9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13\", " +
            "\"category\": \"CULINARY_SPECIALITY\", \"city\": {\"name\": \"Cancun\"}, \"title\": \"Cochinita pibil\", \"imageUrl\": \"https://www.example.com/img/pibil.jpg\", \"description\": \"Slow-roasted pork in achiote.\"},")
    }
    /**
     * Started per test instance; stopApp after each test shuts it down.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theGuideShowsTheCitysRecommendations() {
        val activity = startApp(server)
        val nav = navigation()
        // Cancun in February, as the seed's recommendations know it.
        val data = GalveDorNavigationData(2, "9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13", "Cancun", "Cancun", null, "MX")
        // This factory call builds the guide's view model, which the second test casts to
        // GalveDorViewModel.
        val guide = nav.viewModelFactory.createHotelSearchViewModel(data, null, nav.cancelAndCreateCoroutineScope())
        // The route holds the guide; its close callback resets the navigation route.
        nav.updateRoute(PassportAndRequirementDestination(guide) { nav.resetRoute(true) })
        // Waits for the recommendations to load before reading the screen's texts.
        waitFor(activity) { "Snorkelling at the reef" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Snorkelling at the reef" in shown && "Warm and dry." in shown)
    }

    /** A culinary speciality's tap opens its details over the guide. */
    @Test
    fun aCulinarySpecialityOpensItsDetails() {
        val activity = startApp(server)
        val nav = navigation()
        val data = GalveDorNavigationData(2, "9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13", "Cancun", "Cancun", null, "MX")
        val guide = nav.viewModelFactory.createHotelSearchViewModel(data, null, nav.cancelAndCreateCoroutineScope()) as GalveDorViewModel
        nav.updateRoute(PassportAndRequirementDestination(guide) { nav.resetRoute(true) })
        // Either casing of the title counts as drawn.
        waitFor(activity) { "COCHINITA PIBIL" in texts(activity) || "Cochinita pibil" in texts(activity) }
        // Reads the guide's own model: exactly one culinary section with exactly one item, the
        // speciality added to the seed.
        val culinary = (guide.rootContent as Content).sections.elements.filterIsInstance<CulinarySection>().single().items.elements.single()
        // tapAction is nullable; !! fails if the item cannot be tapped.
        culinary.tapAction!!()
        waitFor(activity) { "Slow-roasted pork in achiote." in texts(activity) && "COCHINITA PIBIL" in texts(activity) }
        // The details route belongs to the guide's own navigationRoute, not the app's navigation.
        assertTrue(texts(activity).toString(), guide.navigationRoute is CulinarySpecialtyDetailsDestination && "COCHINITA PIBIL" in texts(activity))
    }

    /** While the recommendations fail the guide shows the error; its try-again asks again (the first commit's RootLoadCoroutine). */
    @Test
    fun theErrorsTryAgainLoadsTheGuide() {
        // Names in failing make the server fail those fields, so the guide's first load fails and
        // shows its error.
        server.failing += "recommandations"
        val activity = startApp(server)
        val nav = navigation()
        val data = GalveDorNavigationData(2, "9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13", "Cancun", "Cancun", null, "MX")
        nav.updateRoute(PassportAndRequirementDestination(nav.viewModelFactory.createHotelSearchViewModel(data, null, nav.cancelAndCreateCoroutineScope())) { nav.resetRoute(true) })
        waitFor(activity) { "Try again" in texts(activity) }
        // Removed before the tap, so the retried request succeeds.
        server.failing -= "recommandations"
        tap(activity, "Try again")
        // The reef activity appears only once the retry has loaded the recommendations.
        waitFor(activity) { "Snorkelling at the reef" in texts(activity) }
    }
}
