package app.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.TripDetailsSheet
import app.destinations.WebViewRoute
import app.webview.Excursion
import com.jaldedor.airtransat.main.MainActivity
import app.home.tiles.TravelRequirements
import app.i18n.I18n
import app.notices.ConsentSession
import app.strings.StringKey
import app.testing.*
import app.trip3.TripDetailsViewModel
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** A trip with a next best step on the device: the home tab shows its card with the step's button, which opens the trip at the step's tile (a web check-in link, its page). */
@RunWith(RobolectricTestRunner::class)
class HomeNextBestStepTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /** The app started with the seed's ABC123 added on the device (its id is returned), its next best step of [type] shown now. */
    private fun startWithStep(type: String, values: Map<String, String>): Pair<MainActivity, String> {
        server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")["nextBestSteps"] = listOf(mapOf("type" to type, "position" to 1,
            "visibleAt" to "2020-01-01T00:00:00Z", "hiddenAt" to "2040-01-01T00:00:00Z", "values" to values))
        val activity = startApp(server, launcherIntent())
        val koin = GlobalContext.get()
        registerDevice(activity)
        // The device's trips load first, so that this load does not race the trip added below.
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { koin.get<ConsentSession>().trips().first { it != null } } }
        while (!loaded.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        return activity to fetchTrip("abc123", Date(2028, 2, 1)).id
    }

    /** Taps the step's tile: the innermost clickable holding [cta] (the card around it opens the trip). */
    private fun tapStep(activity: MainActivity, cta: String) {
        waitFor(activity) { nodes(activity).any { cta in it.texts() } }
        nodes(activity).last { SemanticsActions.OnClick in it.config && cta in it.texts() }.click()
    }

    @Test
    fun aTripsNextBestStepShowsOnHomeAndItsButtonOpensTheTripAtItsTile() {
        // The seed's ABC123 with a travel-requirements step shown now.
        val (activity, added) = startWithStep("TRAVEL_REQUIREMENTS", mapOf("__typename" to "NextBestStepEventRedirect", "timelineEventId" to "req-event"))
        val nav = navigation()
        tapStep(activity, GlobalContext.get().get<I18n>()[StringKey.NBS_TRAVEL_INFORMATION])
        waitFor(activity) { nav.navigationRoute is TripDetailsSheet }
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        assertEquals(listOf(added, TravelRequirements("req-event")), listOf(details.navigationData.tripId, details.navigationData.tabInfo))
    }

    @Test
    fun aWebCheckinStepsTileOpensTheCheckinPageWithItsExitParameters() {
        val (activity, _) = startWithStep("CHECK_IN_FLIGHT", mapOf("__typename" to "NextBestStepCheckinFlight",
            "url" to "https://checkin.example.org/abc123", "exitParams" to "exit=home"))
        val nav = navigation()
        tapStep(activity, GlobalContext.get().get<I18n>()[StringKey.NBS_WEB_CHECKIN])
        idleUntil(activity) { nav.navigationRoute is WebViewRoute }
        assertEquals(Excursion("https://checkin.example.org/abc123", "exit=home"), (nav.navigationRoute as WebViewRoute).data)
    }
}
