package app.cynetia

import android.content.Intent
import app.destinations.CyneTiaRoute
import app.destinations.TripCardMoreActionsSheet
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.testing.*
import app.trip4.TripCardViewModel
import app.destinations.TripDetailsSheet
import app.trip3.TripDetailsViewModel
import app.trips.timeline.TripRepository
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** CyneTia, the share screen, opened by a trip card's more-actions share row or by the trip details' share button: its share button hands the trip's link to the share sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the share button draws the trip's card into a bitmap
class CyneTiaShareTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() { stopApp(server); clearFileProviders() }

    private lateinit var tripId: String

    /** Starts the app with one trip on the device ([tripId]): the activity, the app's navigation and the trip's card. */
    private fun start(): Triple<MainActivity, AppNavigationViewModel, TripCardViewModel> {
        val activity = startApp(server)
        val nav = navigation()
        GlobalContext.get().get<I18n>().setTranslations(mapOf("universal_link_url" to "https://{hostName}/", "shared_trip_url_parameters" to "trip?id={tripId}"))
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        tripId = fetchTrip("abc123", Date(2028, 2, 1)).id
        idleUntil(activity) { list.elements.isNotEmpty() }
        return Triple(activity, nav, list.elements.single() as TripCardViewModel)
    }

    /** CyneTia shows on [navigation]; its share button hands the trip's link to the share sheet. */
    private fun shareFromCyneTia(activity: MainActivity, navigation: () -> Any?, tripId: String) {
        val i18n = GlobalContext.get().get<I18n>()
        val title = i18n[StringKey.SHARE_TRIP_TITLE]
        val share = i18n[StringKey.SHARE_TRIP_SHARE_BUTTON_TITLE]
        idleUntil(activity) { navigation() is CyneTiaRoute && texts(activity).containsAll(listOf(title, share)) }
        assertTrue(texts(activity).toString(), navigation() is CyneTiaRoute && texts(activity).containsAll(listOf(title, share)))
        tapAbove(activity, share)
        var chooser: Intent? = null
        idleUntil(activity) { chooser = chooser ?: shadowOf(activity).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://localhost/trip?id=$tripId", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theMoreActionsShareRowAndTheTripDetailsShareButtonOpenCyneTiaWhoseShareHandsOnTheTripsLink() {
        // One app start for both openers: the share hand-off's file provider keeps the first app's cache folder.
        val (activity, nav, card) = start()
        card.cancelButton.actionBlock()
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is TripCardMoreActionsSheet)
        val shareRow = GlobalContext.get().get<I18n>()[StringKey.TRIP_CARD_MORE_ACTION_SHARE_BUTTON_TITLE]
        idleUntil(activity) { shareRow in texts(activity) }
        tapAbove(activity, shareRow)
        shareFromCyneTia(activity, { nav.navigationRoute }, tripId)
        // The trip details' share button opens it over the trip.
        idleUntil(activity) { nav.navigationRoute == null }
        card.confirmButton.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        idleUntil(activity) { details.header.titleText.text.isNotBlank() }
        details.shareButton.actionBlock()
        val out = java.io.ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(java.io.PrintStream(out, true))
        try { shareFromCyneTia(activity, { details.navigationRoute }, details.tripId) } finally { System.setOut(stdout) }
        // There the share is logged first (app.caltarix.ButtonActionBinder kind 6).
        assertTrue(out.toString(), out.toString().lines().any { "TRACKING EVENT: share_trip," in it })
    }
}
