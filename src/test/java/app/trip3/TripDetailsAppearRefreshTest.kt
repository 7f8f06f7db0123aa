package app.trip3

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.strings.StringKey
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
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

/** The trip's details fetch the trip again each time they appear: a trip that failed to load shows once the app is back. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsAppearRefreshTest {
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
    fun theTripsDetailsAreFetchedAgainWhenTheyAppearAgain() {
        System.setProperty("api.url", server.url)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        // The seed's first trip (2028-02-01); its details query answers an error.
        server.failing += "trip"
        runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("abc123", Date(2028, 2, 1), "Ana", "SILVA") }
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        val i18n = GlobalContext.get().get<I18n>()
        val retry = i18n[StringKey.TRY_AGAIN]
        idleUntil(activity) { retry in texts(activity) }
        assertTrue(texts(activity).toString(), retry in texts(activity))
        // The server answers again; no retry is tapped: the app goes to the background and comes back.
        server.failing.clear()
        controller.pause().resume()
        val tab = i18n[StringKey.TRIP_TAB_PREPARATION]
        idleUntil(activity) { tab in texts(activity) }
        assertTrue(texts(activity).toString(), tab in texts(activity) && retry !in texts(activity))
        assertNull(details.error)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
