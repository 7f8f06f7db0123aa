package app.alerts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.AddTripSheet
import app.destinations.TripDetailsRoute
import app.notices.ReportStore
import app.trip3.TripDetailsViewModel
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.flight3.DeviceTripsQuery
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewState
import java.io.File
import java.time.Duration

/** Links that open screens: an add-trip link (https, a=addTrip) opens the filled add-trip form; a trip-details link opens the trip at its event. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    private val seed = File("stubs/graphql-server/seed.json")
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopKoin(); server.stop(); System.clearProperty("api.url") }

    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun idle(a: MainActivity) = repeat(4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        roots(a.window.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun idleUntil(a: MainActivity, done: () -> Boolean) {
        for (i in 0 until 100) { if (done()) return; Thread.sleep(50); idle(a) }
    }

    private fun nodes(a: MainActivity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + children.flatMap { it.texts() }

    @Test
    fun theLinkOpensTheFilledFormAndItsButtonAddsTheTrip() {
        System.setProperty("api.url", server.url)
        val trip = JSONObject(seed.readText()).getJSONArray("bookings").getJSONObject(0)
        val booking = trip.getString("bookingNumber")
        val day = trip.getString("localStartsAt").substringBefore('T')
        val link = "https://localhost/?a=addTrip&r=$booking&f=Ana&l=Silva&d=$day"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name)
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(it) }
        val i18n = GlobalContext.get().get<I18n>()
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val add = i18n[StringKey.ADD_TRIP_ADD_YOUR_TRIP]
        idleUntil(a) { nav.navigationRoute is AddTripSheet && nodes(a).any { booking in it.texts() } }
        val shown = nodes(a).flatMap { it.texts() }
        assertTrue(shown.toString(), nav.navigationRoute is AddTripSheet && listOf(booking, "Ana", "Silva").all { it in shown })
        nodes(a).first { SemanticsActions.OnClick in it.config && add in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idleUntil(a) { nav.navigationRoute == null }
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, trip.getString("id") in trips)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTripDetailsLinkOpensTheTripAtItsEvent() {
        System.setProperty("api.url", server.url)
        val trip = JSONObject(seed.readText()).getJSONArray("bookings").getJSONObject(0)
        val event = trip.getJSONArray("timelineEvents").getJSONObject(0).getString("id")
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(it) }
        val nav = GlobalContext.get().get<ViewState>() as AppNavigationViewModel
        val prefs = a.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        idleUntil(a) { prefs.contains("deviceId") }
        // The device's trip, as TripDetailsScreenTest adds it (the seed's first booking and traveler).
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        val day = trip.getString("localStartsAt").substringBefore('T').split('-').map { it.toInt() }
        val added = runBlocking { GlobalContext.get().get<ReportStore>().fetchTripDetails(trip.getString("bookingNumber"), Date(day[0], day[1], day[2]), "Ana", "SILVA") }
        GlobalContext.get().get<DeepLinkRouter>().onDeeplink("jaldedor://tripdetails?trip_id=${added.id}&type=hotel_checkout&timeline_event_id=$event")
        idleUntil(a) { nav.navigationRoute is TripDetailsRoute }
        val details = (nav.navigationRoute as TripDetailsRoute).viewModel as TripDetailsViewModel
        assertTrue(details.tripId == added.id)
        val booking = details.header.header.description
        idleUntil(a) { booking.text.isNotBlank() && nodes(a).any { booking.text in it.texts() } }
        assertTrue(booking.text, added.description in booking.text && nodes(a).any { booking.text in it.texts() })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
