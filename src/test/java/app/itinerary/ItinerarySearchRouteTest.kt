package app.itinerary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CaltaRixFlightDetail
import app.destinations.CaltaRixItinerarySearch
import app.destinations.CaltaRixSearchOptions
import app.flow.TabBarViewModel
import app.home.content.CaltaRixContent
import app.selnelia.CaltaRixViewModel2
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
import java.time.LocalDate
import java.time.ZoneOffset

/** The home's flight tracker opens the search by route (through the search options): two airports find the stand-in's flight, whose tap opens its details. */
@RunWith(RobolectricTestRunner::class)
class ItinerarySearchRouteTest {
    // The seed's flight TS512 (YYZ to PUJ) leaves today, so that the search's chosen day is its day.
    private val seed = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/graphql-server/seed.json").readText().replace("2028-02-03", LocalDate.now(ZoneOffset.UTC).toString()))
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin(); server.stop(); seed.delete(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(a: MainActivity) = nodes(a).flatMap { it.texts() }

    private fun waitFor(a: MainActivity, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Taps the clickable node that shows the text (itself or a child). */
    private fun tap(a: MainActivity, text: String) = nodes(a).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        (listOf(n) + n.children).any { c -> c.texts().any { text in it } } }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun twoAirportsFindTheirFlightWhichOpensItsDetails() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as TabBarViewModel
        val tracker = nav.homeViewModel.contentList.elements.filterIsInstance<CaltaRixContent>().single().caltaRixTile as CaltaRixViewModel2
        waitFor(activity) { tracker.bottomAddFlightButton != null }
        tracker.bottomAddFlightButton!!.actionBlock()
        waitFor(activity) { nav.navigationRoute is CaltaRixSearchOptions && "Flight tracker search departure" in texts(activity) }
        tap(activity, "Flight tracker search departure")
        waitFor(activity) { nav.navigationRoute is CaltaRixItinerarySearch }
        val search = (nav.navigationRoute as CaltaRixItinerarySearch).viewModel as ItinerarySearchViewModel2

        search.departureTextField.onValueChange("YYZ")
        waitFor(activity) { "Toronto, Canada" in texts(activity) }
        assertTrue(texts(activity).toString(), "Toronto, Canada" in texts(activity))
        tap(activity, "Toronto, Canada")
        waitFor(activity) { search.arrivalTextField.isEnabled }
        search.arrivalTextField.onValueChange("PUJ")
        waitFor(activity) { "Punta Cana, Dominican Republic" in texts(activity) }
        tap(activity, "Punta Cana, Dominican Republic")
        waitFor(activity) { "TS 512" in texts(activity) }
        assertTrue(texts(activity).toString(), "TS 512" in texts(activity))

        tap(activity, "TS 512")
        waitFor(activity) { search.navigationRoute is CaltaRixFlightDetail }
        assertTrue(search.navigationRoute.toString(), search.navigationRoute is CaltaRixFlightDetail)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
