/*
 * Runs two tests against the stub GraphQL server, both opened through start(), which returns the
 * app's activity paired with its navigation view model. The first test reads the device's trips
 * once, adds a trip, waits for its card and opens the more-actions sheet. It then taps delete,
 * confirms in the dialog, and checks the list, the route and the server's trips. The second test
 * hands an operation message straight to the navigation and waits for its three texts to be drawn.
 */
package app.trip4

import app.destinations.TripCardMoreActionsSheet
import app.flight3.DeviceTripsQuery
import app.flight5.OperationMessage
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.testing.*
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
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The trips tab's card: its more button opens the more-actions sheet, whose delete removes the trip. Route 6 shows an operation message. */
@RunWith(RobolectricTestRunner::class)
class TripCardMoreActionsTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /**
     * navigation() is read only after startApp has returned, and the pair lets each test
     * destructure both values in one line.
     */
    private fun start(): Pair<MainActivity, AppNavigationViewModel> {
        val activity = startApp(server)
        return activity to navigation()
    }

    @Test
    fun theMoreButtonsDeleteRemovesTheTrip() {
        val (activity, nav) = start()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        val deviceId = prefs.getString("deviceId", null)!!
        // A refresh joins a fetch still in flight (the cache's rule), so the tab's first read of the trips ends before one is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(deviceId).first() }
        // fetchTrip's result supplies the id checked against the server at the end; the list is
        // read only after idleUntil sees it non-empty, and single() then needs exactly one card in
        // it.
        val added = fetchTrip("abc123", Date(2028, 2, 1))
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).cancelButton.actionBlock()
        // The route is asserted right after the tap with no wait, so the test expects the
        // cancelButton to set the sheet route at once.
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is TripCardMoreActionsSheet)
        val delete = GlobalContext.get().get<I18n>()[StringKey.TRIP_CARD_MORE_ACTION_DELETE_BUTTON_TITLE]
        idleUntil(activity) { delete in texts(activity) }
        tapAbove(activity, delete)
        // The delete asks first: its dialog's yes deletes.
        val yes = GlobalContext.get().get<I18n>()[StringKey.TRIP_LIST_DELETE_TRIP_YES]
        waitFor(activity) { dialogNodes().any { yes in it.ownTexts() } }
        // The node tapped must both have a click action and hold the yes text, so a plain label
        // that only shows the text is not chosen.
        dialogNodes().first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && yes in it.texts() }.click()
        idleUntil(activity) { list.elements.isEmpty() && nav.navigationRoute == null }
        // Both conditions the wait ended on are asserted again so that a failure prints the list
        // or the route.
        assertTrue(list.elements.toString(), list.elements.isEmpty())
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute == null)
        val trips = server.execute(DeviceTripsQuery.OPERATION_DOCUMENT, mapOf("deviceId" to deviceId)).toString()
        assertFalse(trips, added.id in trips)
    }

    @Test
    fun anOperationMessageShowsItsText() {
        val (activity, nav) = start()
        // Only the last three strings of the message are expected on screen; the first field is
        // null and the trailing lambda returns null.
        nav.openOperationMessage(OperationMessage(null, "m1", "strike", "Strike on Monday", "Flights may be late", "Check your flight's status.")) { null }
        val shown = listOf("Strike on Monday", "Flights may be late", "Check your flight's status.")
        idleUntil(activity) { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
    }
}
