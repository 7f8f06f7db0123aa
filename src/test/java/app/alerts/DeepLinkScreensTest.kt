/*
 * Drives the app in Robolectric against a local GraphQL server seeded from a JSON file. Three
 * kinds of deep link are checked by the navigation route they set and the texts the Compose tree
 * shows. Each test reads its expected values, such as booking number, start day and event id, from
 * the same seed file, so the assertions follow the seed. Shared helpers start the app, read the
 * navigation view model, wait with idleUntil and tap nodes. The app and server are stopped after
 * each test.
 */
package app.alerts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.AddTripSheet
import app.destinations.TripDetailsRoute
import app.trip3.TripDetailsViewModel
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.flight3.DeviceTripsQuery
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Links that open screens: an add-trip link (https, a=addTrip) opens the filled add-trip form; a trip-details link opens the trip at its event; an upsells link opens the device's next trip. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    private val seed = File("stubs/graphql-server/seed.json")
    /**
     * The tests read this seed file again to pick their expected values.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    /** The screen's texts and its text fields' texts. */
    private fun shown(a: Activity) = nodes(a).flatMap { it.ownTexts() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text) }

    @Test
    fun theLinkOpensTheFilledFormAndItsButtonAddsTheTrip() {
        val trip = JSONObject(seed.readText()).getJSONArray("bookings").getJSONObject(0)
        val booking = trip.getString("bookingNumber")
        // Keeps only the date part of the ISO timestamp, the text before the 'T'.
        val day = trip.getString("localStartsAt").substringBefore('T')
        val link = "https://localhost/?a=addTrip&r=$booking&f=Ana&l=Silva&d=$day"
        val a = startApp(server, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("com.jaldedor.airtransat", MainActivity::class.java.name))
        val nav = navigation()
        // Waits both for the route and for the booking number to be rendered, because the form's
        // fields fill after the sheet opens.
        idleUntil(a) { nav.navigationRoute is AddTripSheet && booking in shown(a) }
        val shown = shown(a)
        assertTrue(shown.toString(), nav.navigationRoute is AddTripSheet && listOf(booking, "Ana", "Silva").all { it in shown })
        // Taps by the localized button label, so the test holds whatever language the app uses.
        tap(a, GlobalContext.get().get<I18n>()[StringKey.ADD_TRIP_ADD_YOUR_TRIP])
        // Closing the sheet clears the route to null.
        idleUntil(a) { nav.navigationRoute == null }
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("deviceId", null)!!
        // Asks the server directly rather than the app, so the check does not depend on the app's
        // own cache.
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to id)).toString()
        assertTrue(trips, trip.getString("id") in trips)
    }

    @Test
    fun aTripDetailsLinkOpensTheTripAtItsEvent() {
        val trip = JSONObject(seed.readText()).getJSONArray("bookings").getJSONObject(0)
        val event = trip.getJSONArray("timelineEvents").getJSONObject(0).getString("id")
        val a = startApp(server)
        val nav = navigation()
        val prefs = a.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Waits until registration has stored the device id, which the next line reads with a
        // non-null assertion.
        idleUntil(a) { prefs.contains("deviceId") }
        // The device's trip, as TripDetailsScreenTest adds it (the seed's first booking and traveler).
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        // Splits the year-month-day string into three ints in the order Date takes them.
        val day = trip.getString("localStartsAt").substringBefore('T').split('-').map { it.toInt() }
        val added = fetchTrip(trip.getString("bookingNumber"), Date(day[0], day[1], day[2]))
        GlobalContext.get().get<DeepLinkRouter>().onDeeplink("jaldedor://tripdetails?trip_id=${added.id}&type=hotel_checkout&timeline_event_id=$event")
        idleUntil(a) { nav.navigationRoute is TripDetailsRoute }
        val details = (nav.navigationRoute as TripDetailsRoute).viewModel as TripDetailsViewModel
        assertTrue(details.tripId == added.id)
        val booking = details.header.header.description
        // The description text fills in asynchronously, so the test waits until it is non-blank
        // and on screen before asserting on it.
        idleUntil(a) { booking.text.isNotBlank() && booking.text in shown(a) }
        assertTrue(booking.text, added.description in booking.text && booking.text in shown(a))
    }

    @Test
    fun anUpsellsLinkOpensTheDevicesNextTrip() {
        val a = startApp(server)
        val nav = navigation()
        // Adds one trip through the helper, then fetches another by booking number. The link must
        // open the one fetched here, whose id the assertion compares.
        addTrip(a)
        val next = fetchTrip("ABC123", Date(2028, 2, 1))
        GlobalContext.get().get<DeepLinkRouter>().onDeeplink("https://localhost/?a=view_upsells")
        idleUntil(a) { nav.navigationRoute is TripDetailsRoute }
        assertTrue(((nav.navigationRoute as TripDetailsRoute).viewModel as TripDetailsViewModel).tripId == next.id)
    }
}
