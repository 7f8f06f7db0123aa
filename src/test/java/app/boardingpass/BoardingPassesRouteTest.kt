package app.boardingpass

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.BoardingPassQrCodeDetailsDestination
import app.destinations.BoardingPassesDestination
import app.flow.TabBarViewModel
import app.home.tiles.TripTab
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** A trip's boarding passes (route BoardingPasses) show the seed trip's pass; its code tapped opens in large (route BoardingPassQrCodeDetails). */
@RunWith(RobolectricTestRunner::class)
class BoardingPassesRouteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
    }

    @Test
    fun theTripsBoardingPassShowsAndItsCodeOpens() {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val trips = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        val added = runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("xyz789", Date(2028, 2, 1), "Ana", "SILVA") }
        idleUntil(activity) { trips.elements.isNotEmpty() }
        nav.navigateToTrip(added.id, null, TripTab.OUTBOUND)
        val screen = (nav.navigationRoute as BoardingPassesDestination).viewModel
        idleUntil(activity) { texts(activity).containsAll(listOf("TS110", "14C", "Ana Silva")) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("YUL", "CUN", "TS110", "14C", "B12", "Ana Silva")))
        (screen.itemList.elements.single() as ContentItemViewModel).clickHandler()
        idleUntil(activity) { screen.navigationRoute != null }
        assertTrue((screen.navigationRoute as BoardingPassQrCodeDetailsDestination).viewModel.url.startsWith("iVBORw0KGgo"))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
