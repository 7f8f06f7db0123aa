package app.galvedor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CulinarySpecialtyDetailsDestination
import app.destinations.PassportAndRequirementDestination
import app.navigation.AppNavigationViewModel
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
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
import java.io.File
import java.time.Duration

/** Route 22 draws the destination guide of a city from the server's recommendations: its weather and activities. */
@RunWith(RobolectricTestRunner::class)
class GalveDorRouteTest {
    // routes21: the seed's Cancun recommendations plus a culinary speciality.
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/graphql-server/seed.json").readText().replace("\"recommandations\": [", "\"recommandations\": [" +
            "{\"__typename\": \"CulinarySpecialityRecommandation\", \"id\": \"e5f6a7b8-2c3d-4e4f-9a0b-1c2d3e4f5a62\", \"cityId\": \"9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13\", " +
            "\"category\": \"CULINARY_SPECIALITY\", \"city\": {\"name\": \"Cancun\"}, \"title\": \"Cochinita pibil\", \"imageUrl\": \"https://www.example.com/img/pibil.jpg\", \"description\": \"Slow-roasted pork in achiote.\"},"))
        deleteOnExit()
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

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
    fun theGuideShowsTheCitysRecommendations() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        // Cancun in February, as the seed's recommendations know it.
        val data = GalveDorNavigationData(2, "9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13", "Cancun", "Cancun", null, "MX")
        val guide = nav.viewModelFactory.createHotelSearchViewModel(data, null, nav.cancelAndCreateCoroutineScope())
        nav.updateRoute(PassportAndRequirementDestination(guide) { nav.resetRoute(true) })
        waitFor(activity) { "Snorkelling at the reef" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Snorkelling at the reef" in shown && "Warm and dry." in shown)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** routes21: a culinary speciality's tap opens its details over the guide. */
    @Test
    fun aCulinarySpecialityOpensItsDetails() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val data = GalveDorNavigationData(2, "9a3c1f20-6b4e-4d2a-8f1e-2c7b5d9e0a13", "Cancun", "Cancun", null, "MX")
        val guide = nav.viewModelFactory.createHotelSearchViewModel(data, null, nav.cancelAndCreateCoroutineScope()) as GalveDorViewModel
        nav.updateRoute(PassportAndRequirementDestination(guide) { nav.resetRoute(true) })
        waitFor(activity) { "COCHINITA PIBIL" in texts(activity) || "Cochinita pibil" in texts(activity) }
        val culinary = (guide.rootContent as Content).sections.elements.filterIsInstance<CulinarySection>().single().items.elements.single()
        culinary.tapAction!!()
        waitFor(activity) { "Slow-roasted pork in achiote." in texts(activity) && "COCHINITA PIBIL" in texts(activity) }
        assertTrue(texts(activity).toString(), guide.navigationRoute is CulinarySpecialtyDetailsDestination && "COCHINITA PIBIL" in texts(activity))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
