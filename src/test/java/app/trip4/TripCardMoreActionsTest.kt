package app.trip4

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripCardMoreActionsSheet
import app.flight3.DeviceTripsQuery
import app.flight5.OperationMessage
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ReportStore
import app.strings.StringKey
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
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

/** The trips tab's card: its more button opens the more-actions sheet, whose delete removes the trip. Route 6 shows an operation message. */
@RunWith(RobolectricTestRunner::class)
class TripCardMoreActionsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(a: MainActivity): List<String> =
        nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
        }
    }

    private fun start(): Pair<MainActivity, AppNavigationViewModel> {
        System.setProperty("api.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to GlobalContext.get().get<ViewState>() as AppNavigationViewModel
    }

    @Test
    fun theMoreButtonsDeleteRemovesTheTrip() {
        val (activity, nav) = start()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(activity) { prefs.contains("deviceId") }
        val deviceId = prefs.getString("deviceId", null)!!
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(deviceId).first() }
        val added = runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails("abc123", Date(2028, 2, 1), "Ana", "SILVA") }
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).cancelButton.actionBlock()
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is TripCardMoreActionsSheet)
        val delete = GlobalContext.get().get<I18n>()[StringKey.TRIP_CARD_MORE_ACTION_DELETE_BUTTON_TITLE]
        idleUntil(activity) { delete in texts(activity) }
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == delete } }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil(activity) { list.elements.isEmpty() && nav.navigationRoute == null }
        assertTrue(list.elements.toString(), list.elements.isEmpty())
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute == null)
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to deviceId)).toString()
        assertFalse(trips, added.id in trips)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOperationMessageShowsItsText() {
        val (activity, nav) = start()
        nav.openOperationMessage(OperationMessage(null, "m1", "strike", "Strike on Monday", "Flights may be late", "Check your flight's status.")) { null }
        val shown = listOf("Strike on Monday", "Flights may be late", "Check your flight's status.")
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
