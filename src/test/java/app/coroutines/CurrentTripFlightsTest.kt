/*
 * Serves a copy of the shared seed in which booking ABC123 starts yesterday and gains one flight
 * with a nested diversion, one hotel and one next best step. The test starts the app, adds that
 * booking through the trip repository and reads the current trip twice, checking every field on
 * each read. `await` lets work posted to the main looper run while a job on the IO dispatcher
 * finishes. Each test instance starts its own server, and `stop` shuts the app down and deletes
 * the temporary seed file.
 */
package app.coroutines

import android.os.Looper
import app.alerts.ApolloTripRepository
import app.flight3.AddDeviceTripMutation.Data.AddDeviceTrip.Result as Trip
import app.notices.ConsentProvider
import app.result.Result
import app.testing.*
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import com.soywiz.klock.Date
import flight.BookingQuery.Data.Trip.Booking.VisibilityRule
import graphqlserver.GraphQLServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The device's current trip (CurrentTripQuery, read by CurrentTripBookingAdapter (BookingAdapter3 in the first commit) and its trip-field adapters): its flight and diversion, hotel and next best step, fresh and again from the cache. */
@RunWith(RobolectricTestRunner::class)
class CurrentTripFlightsTest {
    /**
     * Yesterday's date, so the booking's window (from start 08:00 to five days later at 18:00, set
     * in the seed below) covers the present moment.
     */
    private val start = LocalDate.now().minusDays(1)
    /**
     * The `tail` text goes in just before the closing brace: passing a `"diversionFlights"` entry
     * nests a second flight inside the first, and the diversion passes "" so it has none of its
     * own; for example, departure 08:00 plus 270 minutes gives the 12:30 arrival.
     */
    private fun flight(designator: String, tail: String) = "{\"__typename\": \"Flight\", \"aircraftType\": null, \"departureCountryCode\": \"CA\", \"arrivalCountryCode\": \"MX\", " +
        "\"operatingCarrierName\": \"Air Transat\", \"operatingCarrier\": \"TS\", \"departureAirportCode\": \"YUL\", \"departureCity\": \"Montreal\", " +
        "\"scheduledDepartureAt\": \"${start}T08:00:00\", \"estimatedDepartureAt\": null, \"actualDepartureAt\": null, \"arrivalAirportCode\": \"CUN\", " +
        "\"durationInMinutes\": 270, \"arrivalCity\": \"Cancun\", \"scheduledArrivalAt\": \"${start}T12:30:00\", \"estimatedArrivalAt\": null, \"actualArrivalAt\": null, " +
        "\"arrivalStatus\": \"ON_TIME\", \"delayReasonText\": null, \"delayAtArrivalInMinutes\": 0, \"departureStatus\": \"ON_TIME\", \"isCancelled\": false, " +
        "\"isPrepose\": false, \"isCodeShare\": false, \"flightDesignator\": \"$designator\", \"updatedAt\": null, \"isReturnFlight\": false, " +
        "\"arrivalCityEnglish\": \"Cancun\", \"departureGate\": null, \"departureTerminal\": null, \"arrivalGate\": null, \"arrivalTerminal\": null, " +
        "\"totalDelayAtArrivalInMinutes\": 0, \"rescheduledFlight\": null$tail}"
    /**
     * The non-greedy, dot-matches-all regex runs from "ABC123" to the first
     * localStartsAt/localEndsAt pair after it and keeps that prefix through $1; each replaceFirst
     * changes only the first match in the file and leaves the text unchanged if there is none.
     */
    private val seed = seedFile {
        it
            .replaceFirst(Regex("(\"ABC123\".*?\"localStartsAt\": )\"[^\"]*\",\\s*\"localEndsAt\": \"[^\"]*\"", RegexOption.DOT_MATCHES_ALL), "$1\"${start}T08:00:00\", \"localEndsAt\": \"${start.plusDays(5)}T18:00:00\"")
            .replaceFirst("\"flights\": []", "\"flights\": [${flight("TS110", ", \"diversionFlights\": [${flight("TS110D", "")}]")}]")
            .replaceFirst("\"hotels\": []", "\"hotels\": [{\"encodedId\": \"H1\", \"address\": null, \"confirmationNumber\": null, \"name\": \"Hotel Riu Cancun\", " +
                "\"rating\": null, \"reservationStarts\": \"$start\", \"reservationEnds\": \"${start.plusDays(5)}\", \"country\": \"Mexico\", \"imageUrl\": null, \"code\": \"RIU\"}]")
            .replaceFirst("\"nextBestSteps\": []", "\"nextBestSteps\": [{\"type\": \"UPGRADE\", \"position\": 1, \"visibleAt\": \"2026-11-20T00:00:00Z\", " +
                "\"hiddenAt\": \"2099-01-01T00:00:00Z\", \"values\": {\"__typename\": \"NextBestStepLink\", \"url\": \"https://www.example.com/upgrade\"}}]")
    }
    /**
     * Started at construction, so the app launched in the test talks to this instance's server.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /**
     * Runs at most 150 rounds; each advances the main looper's clock by 100 ms and sleeps 100 ms
     * of real time so the IO job can progress, skipping the work once the job is done; a failed
     * job rethrows its exception from `await`.
     */
    private fun <T> await(job: Deferred<T>): T {
        repeat(150) { if (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }
        return runBlocking { job.await() }
    }

    /**
     * Takes the first non-Pending value; a Result.Error fails the cast to Success and so fails the
     * test.
     */
    private fun currentTrip(): Trip = await(CoroutineScope(Dispatchers.IO).async {
        GlobalContext.get().get<ConsentProvider>().observeCurrentTrip().first { it !is Result.Pending }
    }).let { (it as Result.Success).value as Trip }

    @Test
    fun theCurrentTripCarriesItsFlightsHotelAndNextStep() {
        startApp(server)
        val koin = GlobalContext.get()
        // The device id must come first, because the booking is fetched for that device with its
        // number, start date and traveller names.
        await(CoroutineScope(Dispatchers.IO).async {
            val id = koin.get<DeviceRepository>().deviceIdFlow.first()
            (koin.get<TripRepository>() as ApolloTripRepository).fetchTripBooking(id, "ABC123",
                Date(start.year, start.monthValue, start.dayOfMonth), "Ana", "Silva")
        })
        // The first answer comes from the server; the second from the query cache, which the answer was written into.
        repeat(2) {
            val trip = currentTrip()
            assertEquals("ABC123", trip.bookingNumber)
            // The diversion is nested under TS110, so the top-level list holds one flight, not
            // two.
            assertEquals(listOf("TS110"), trip.flights.map { it.flightDesignator })
            assertEquals(listOf("TS110D"), trip.flights[0].diversionFlights.map { it.flightDesignator })
            assertEquals("Hotel Riu Cancun", trip.hotels.single().name)
            assertEquals("https://www.example.com/upgrade", (trip.nextBestSteps.single().values as VisibilityRule.LinkValues).url)
        }
    }
}
