package app.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.TripDetailsSheet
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

/** A trip with a next best step on the device: the home tab shows its card with the step's button, which opens the trip at the step's tile. */
@RunWith(RobolectricTestRunner::class)
class HomeNextBestStepTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun aTripsNextBestStepShowsOnHomeAndItsButtonOpensTheTripAtItsTile() {
        // The seed's ABC123 with a travel-requirements step shown now.
        server.booking("0b3c2a4e-7f1d-4a55-9c2e-2f6f3c1d9a10")["nextBestSteps"] = listOf(mapOf("type" to "TRAVEL_REQUIREMENTS", "position" to 1,
            "visibleAt" to "2020-01-01T00:00:00Z", "hiddenAt" to "2040-01-01T00:00:00Z",
            "values" to mapOf("__typename" to "NextBestStepEventRedirect", "timelineEventId" to "req-event")))
        val activity = startApp(server, launcherIntent())
        val koin = GlobalContext.get()
        val nav = navigation()
        registerDevice(activity)
        // The device's trips load first, so that this load does not race the trip added below.
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { koin.get<ConsentSession>().trips().first { it != null } } }
        while (!loaded.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val added = fetchTrip("abc123", Date(2028, 2, 1))

        val cta = koin.get<I18n>()[StringKey.NBS_TRAVEL_INFORMATION]
        waitFor(activity) { nodes(activity).any { cta in it.texts() } }
        // The innermost clickable holding the button's text is the step's tile (the card around it opens the trip).
        nodes(activity).last { SemanticsActions.OnClick in it.config && cta in it.texts() }.click()
        waitFor(activity) { nav.navigationRoute is TripDetailsSheet }
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        assertEquals(listOf(added.id, TravelRequirements("req-event")), listOf(details.navigationData.tripId, details.navigationData.tabInfo))
    }
}
