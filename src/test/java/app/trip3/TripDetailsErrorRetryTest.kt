/*
 * Makes the server fail the trip-details query, adds the trip and opens it from the trips list,
 * expecting the generic error and the retry label. It then lets the query succeed and clicks the
 * retry through the Compose semantics tree. The test passes when the preparation tab label is
 * shown, the retry is gone and the view model keeps no error.
 */
package app.trip3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.TripDetailsSheet
import app.flow.TabBarViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import app.trip4.TripCardViewModel
import app.trips.timeline.TripRepository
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
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A trip whose details can't be had shows the error and its retry; the retry, once the server answers, shows the trip. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsErrorRetryTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aFailedTripShowsTheErrorAndItsRetryShowsTheTrip() {
        val activity = startApp(server)
        val nav = navigation()
        val list = (nav as TabBarViewModel).tripListViewModel.tripList
        val prefs = registerDevice(activity)
        // Waits for the device trips' first emission, so that this first read is over before the
        // trip is added.
        runBlocking { GlobalContext.get().get<TripRepository>().observeDeviceTrips(prefs.getString("deviceId", null)!!).first() }
        // The trip's details query answers an error.
        server.failing += "trip"
        // The trip is added while "trip" is in failing, so the first details load meets the error;
        // clearing failing below lets later queries answer.
        fetchTrip("abc123", Date(2028, 2, 1))
        idleUntil(activity) { list.elements.isNotEmpty() }
        (list.elements.single() as TripCardViewModel).confirmButton.actionBlock()
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        val i18n = GlobalContext.get().get<I18n>()
        val retry = i18n[StringKey.TRY_AGAIN]
        idleUntil(activity) { retry in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(i18n[StringKey.ERROR_GENERIC], retry)))
        // The server answers again; the retry shows the trip: how fresh it is and its tabs.
        server.failing.clear()
        // Finds the first node carrying the retry label and clicks its parent if the parent has
        // the click action, otherwise the node itself, because the label's own node may not be
        // clickable.
        nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == retry } }
            .let { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } ?: it }.click()
        val tab = i18n[StringKey.TRIP_TAB_PREPARATION]
        idleUntil(activity) { tab in texts(activity) }
        assertTrue(texts(activity).toString(), tab in texts(activity) && retry !in texts(activity))
        assertNull(details.error)
    }
}
