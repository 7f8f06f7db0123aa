package app.home

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.destinations.PassportAndRequirementRoute
import app.flow.TabBarViewModel
import app.home.content.TripContent
import app.i18n.I18n
import app.notices.ConsentSession
import app.strings.StringKey
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import app.destinations.TripDetailsSheet
import app.home.tiles.ViewArrivalFlight
import app.trip3.TripDetailsViewModel
import org.junit.Assert.assertEquals
import java.time.Duration

/** A device trip on home: the "my trips" section with the trip's card and its countdown, then quick access and the links, whose travel admissibility tile opens the travel requirements. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {
    // The seed's ABC123 with a flight status step shown now (its flight as the trip's outbound).
    private val server = GraphQLServer(seed = Files.createTempFile("seed", ".json").toFile().apply {
        val flight = """{"__typename": "Flight", "aircraftType": "A321", "departureCountryCode": "CA", "arrivalCountryCode": "MX",
            "operatingCarrierName": "Transat", "operatingCarrier": "TS", "departureAirportCode": "YUL", "departureCity": "Montreal",
            "scheduledDepartureAt": "2028-02-01T08:00:00", "estimatedDepartureAt": null, "actualDepartureAt": null, "arrivalAirportCode": "CUN",
            "durationInMinutes": 270, "arrivalCity": "Cancun", "scheduledArrivalAt": "2028-02-01T12:30:00", "estimatedArrivalAt": null,
            "actualArrivalAt": null, "arrivalStatus": "ON_TIME", "delayReasonText": null, "delayAtArrivalInMinutes": 0, "departureStatus": "ON_TIME",
            "isCancelled": false, "isPrepose": false, "isCodeShare": false, "flightDesignator": "TS210", "updatedAt": "2026-12-01T00:00:00Z",
            "isReturnFlight": false, "arrivalCityEnglish": "Cancun", "departureGate": "B12", "departureTerminal": null, "arrivalGate": null,
            "arrivalTerminal": null, "totalDelayAtArrivalInMinutes": 0, "rescheduledFlight": null, "diversionFlights": []}"""
        val step = """{"type": "FLIGHT_STATUS_BAR", "position": 1, "visibleAt": "2020-01-01T00:00:00Z", "hiddenAt": "2040-01-01T00:00:00Z",
            "values": {"__typename": "NextBestStepFlight", "timelineEventId": "flight-event", "flight": $flight}}"""
        writeText(File("stubs/graphql-server/seed.json").readText().replaceFirst("\"nextBestSteps\": []", "\"nextBestSteps\": [$step]"))
    }).start()

    @After
    fun stop() = stopApp(server)

    /** The app started, with the seed's first trip (it starts in the future, so its card counts down) added on the device. */
    private fun startWithTheSeedsFirstTrip(): MainActivity {
        val activity = startApp(server, launcherIntent())
        val koin = GlobalContext.get()
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        waitFor(activity) { prefs.contains("deviceId") }
        // The device's trips load first, so that this load does not race the trip added below.
        val loaded = GlobalScope.async(Dispatchers.IO) { withTimeout(10_000) { koin.get<ConsentSession>().trips().first { it != null } } }
        while (!loaded.isCompleted) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        fetchTrip("abc123", Date(2028, 2, 1))
        return activity
    }

    @Test
    fun aTripsFlightStatusStepShowsItsFlightOnItsCardAndItsTapOpensTheTripAtTheFlight() {
        val activity = startWithTheSeedsFirstTrip()
        val nav = navigation()
        // The flight's tile shows its two ends' airports; the innermost clickable holding them is the tile (the card opens the trip).
        waitFor(activity) { nodes(activity).any { "YUL" in it.texts() && "CUN" in it.texts() } }
        nodes(activity).last { SemanticsActions.OnClick in it.config && "YUL" in it.texts() }.click()
        waitFor(activity) { nav.navigationRoute is TripDetailsSheet }
        val details = (nav.navigationRoute as TripDetailsSheet).viewModel as TripDetailsViewModel
        // A FLIGHT_STATUS_BAR step opens the arrival flight's tab (NbsCtaAction: all but VIEW_DEPARTURE_FLIGHT_STATUS).
        assertEquals(ViewArrivalFlight("flight-event"), details.navigationData.tabInfo)
    }

    @Test
    fun aDeviceTripShowsInMyTripsAndTheTravelAdmissibilityTileOpensTheRequirements() {
        val activity = startWithTheSeedsFirstTrip()
        val koin = GlobalContext.get()
        val nav = navigation()
        val i18n = koin.get<I18n>()
        val myTrips = i18n.t(StringKey.HOME_MY_TRIPS, 1)
        waitFor(activity) { nodes(activity).any { myTrips in it.texts() } }
        val card = (nav as TabBarViewModel).homeViewModel.contentList.elements.filterIsInstance<TripContent>().single()
        val counter = card.countdown!!.counterText!!.text
        waitFor(activity) { nodes(activity).any { counter in it.texts() } }
        assertTrue(nodes(activity).flatMap { it.texts() }.toString(), counter.isNotBlank() && nodes(activity).any { counter in it.texts() })

        // The links come last in the list: scroll to them.
        nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }.let { list ->
            list.config[SemanticsActions.ScrollToIndex].action!!(nav.homeViewModel.contentList.elements.lastIndex)
        }
        val admissibility = i18n[StringKey.HOME_TRAVEL_ADMISSIBILITY_TITLE]
        waitFor(activity) { nodes(activity).any { SemanticsActions.OnClick in it.config && admissibility in it.texts() } }
        nodes(activity).last { SemanticsActions.OnClick in it.config && admissibility in it.texts() }.click()
        waitFor(activity) { nav.navigationRoute is PassportAndRequirementRoute }
        assertTrue(nav.navigationRoute.toString(), nav.navigationRoute is PassportAndRequirementRoute)
    }
}
