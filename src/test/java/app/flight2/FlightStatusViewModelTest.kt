/*
 * Both tests start the app on a server seeded from the default seed file, add trip def456, and
 * take its first FlightStatusViewData from the trip use case's flow. They then build a
 * FlightStatusViewModel by hand with Koin's I18n and Formatter and a fresh MainScope, and inspect
 * what createViewModels returns. The first checks the single summary leg's formatted fields. The
 * second uses copy to rewrite the leg into a diversion whose own leg was rescheduled, and checks
 * that the timeline tile shows the replacement. Each test cancels its scope at the end.
 */
package app.flight2

import app.flight.FlightDetailsItem
import app.flight5.ContentStyle
import app.flight5.Flight
import app.flight5.FlightStatusViewData
import app.i18n.I18n
import app.notices.TripDetailsViewData
import app.result.Result
import app.testing.*
import app.trip.TripDetailsUseCase
import com.soywiz.klock.Date
import datetime.format.Formatter
import graphqlserver.GraphQLServer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A trip's flight event, read through the app's trip use case, gives the flight's live status in its status view model. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusViewModelTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /** The flight event of the seeded trip def456, as the app's trip use case gives it. */
    private fun tripFlight(): FlightStatusViewData {
        startApp(server, launcherIntent())
        registerDevice()
        val koin = GlobalContext.get()
        val added = fetchTrip("def456", Date(2028, 2, 3))
        // Only a Success counts; any other result, or one with no flight item, gives null. The
        // timeline items sit two map levels deep over lists, hence values, then values again, then
        // flatten.
        fun flightOf(r: Result<TripDetailsViewData>) = ((r as? Result.Success)?.value as TripDetailsViewData?)
            ?.timelineItems?.values?.flatMap { it.values.flatten() }?.filterIsInstance<FlightStatusViewData>()?.firstOrNull()
        // Waits up to 10 seconds for the first emission carrying a flight. flightOf is applied
        // again to that same emission, so the !! follows from the first predicate.
        return runBlocking { withTimeout(10_000) { flightOf(koin.get<TripDetailsUseCase>().tripDetails(added.id).first { flightOf(it) != null })!! } }
    }

    @Test
    fun aDelayedFlightOfATripShowsAsDelayed() {
        val flight = tripFlight()
        val koin = GlobalContext.get()
        val scope = MainScope()
        val tiles = FlightStatusViewModel(koin.get<I18n>(), koin.get<Formatter>(), flight.itinerary, scope).createViewModels(flight.itinerary)
        val summary = (tiles.single() as FlightSummaryContainerViewModel).summary
        val leg = (summary.timelineList.elements.single() as FlightDetailsItem).content
        // The expected "TS 512" is the designator formatted with a space; delayed style and the
        // "4h30" duration come from the seeded flight.
        assertEquals(listOf("TS 512", "YYZ", "PUJ", ContentStyle.DELAYED, "4h30"),
            listOf(leg.flightDesignatorAndCarrier.flightDesignatorFormatted, leg.departure.airportCode, leg.arrival.airportCode, leg.departure.style, leg.durationTime))
        scope.cancel()
    }

    @Test
    fun aRescheduledDiversionLegShowsItsReplacement() {
        val flight = tripFlight()
        val koin = GlobalContext.get()
        // TS512 diverted to a leg that was itself rescheduled as TS514.
        val leg = (flight.itinerary.single() as Flight).content
        // Three copies of one leg: the outer flight keeps TS512, its single diversion is the same
        // leg, and that diversion's reschedule differs only by the TS514 designator.
        val diverted = Flight(leg.copy(diversionFlight = listOf(leg.copy(rescheduledFlight = leg.copy(flightDesignator = "TS514")))))
        val scope = MainScope()
        val tiles = FlightStatusViewModel(koin.get<I18n>(), koin.get<Formatter>(), listOf(diverted), scope).createViewModels(listOf(diverted))
        // Exactly one timeline tile is expected; the single leg it shows is the reschedule, not
        // the diversion's own TS512.
        val timeline = tiles.filterIsInstance<TimelineTileViewModel>().single().children
        val shown = (timeline.timelineList.elements.single() as FlightDetailsItem).content
        assertEquals("TS 514", shown.flightDesignatorAndCarrier.flightDesignatorFormatted)
        scope.cancel()
    }
}
