/*
 * Shifts the seeded trip and its representative's duty window so they sit around the real current
 * day. It starts the app on a server with that seed, registers the device and adds the trip, so
 * the trip is under way when the excursion opens. The details are opened through navigateToSupport
 * with only a name. The test then waits on rendered texts: first the during-trip call to action,
 * then the schedule with its place and the localized word for tomorrow. Closing the schedule
 * clears only the details' own route, leaving the main navigation on the details.
 */
package app.excursion

import android.os.Looper
import app.assistance3.AccessibleContentViewModel
import app.destinations.DestinationRepresentativeSchedule
import app.destinations.ExcursionDetails
import app.flight5.ExcursionDetailsViewData
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** During a trip whose on-site representative is on duty tomorrow (9 to 11, hotel lobby), an excursion's details (route
 * 25) show the site card's during-trip button; it opens the representatives' schedule over the details, and the
 * schedule's close button returns to them. */
@RunWith(RobolectricTestRunner::class)
class ExcursionScheduleTest {
    private val today: LocalDate = LocalDate.now()
    private val seed = seedFile {
        // Each replace needs its exact fragment in the seed text. With today as day 0, the trip
        // runs from day -1 to day +7, and the duty runs on day +1 from 9:00 to 11:00, which is why
        // the schedule shows tomorrow.
        it
            .replace("\"localStartsAt\": \"2028-02-01T08:00:00\"", "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-08T18:00:00\"", "\"localEndsAt\": \"${today.plusDays(7)}T18:00:00\"")
            .replace("\"localStartsAt\": \"2028-02-02T09:00:00\"", "\"localStartsAt\": \"${today.plusDays(1)}T09:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-02T11:00:00\"", "\"localEndsAt\": \"${today.plusDays(1)}T11:00:00\"")
    }
    /**
     * Started when the instance is built, before the test method runs; the After also deletes the
     * seed file.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    /**
     * A local waitFor taking a message builder, which is evaluated only on timeout so the error
     * says what was on screen.
     */
    private fun waitFor(why: () -> String = { "" }, done: () -> Boolean) {
        // A 15-second deadline on the monotonic clock. Each round advances the main looper's clock
        // by 100 ms, checks, then sleeps 20 ms of real time.
        val end = System.nanoTime() + 15_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out ${why()}")
    }

    @Test
    fun theDuringTripButtonOpensTheScheduleAndItsCloseReturns() {
        val activity = startApp(server)
        val nav = navigation()
        registerDevice()
        val start = today.minusDays(1)
        // Converts the start day to the klock Date the fetch takes; monthValue is 1-based,
        // matching the month argument.
        fetchTrip("xyz789", Date(start.year, start.monthValue, start.dayOfMonth))
        val i18n = GlobalContext.get().get<I18n>()
        // An excursion picked from a destination's list (not reserved), opened on the main navigation.
        nav.navigateToSupport(ExcursionDetailsNavigationData(excursionViewData = ExcursionDetailsViewData(name = "Saona Island")), {})
        val details = (nav.navigationRoute as ExcursionDetails).viewModel as ExcursionDetailsViewModel
        val cta = i18n[StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_CTA]
        // The failure text includes the active trip's id, which tells whether the trip became
        // current at all.
        waitFor({ "current trip: ${details.activeTripFlow.value?.id}, shown: ${texts(activity)}" }) { texts(activity).containsAll(listOf("Saona Island", cta)) }
        tap(activity, cta)
        waitFor { details.navigationRoute is DestinationRepresentativeSchedule && "Hotel lobby" in texts(activity) }
        val schedule = texts(activity)
        assertTrue(schedule.toString(), "Hotel lobby" in schedule && i18n[StringKey.TOMORROW] in schedule)
        val route = details.navigationRoute as DestinationRepresentativeSchedule
        (route.viewModel as AccessibleContentViewModel).closeButton.actionBlock()
        // The details' texts return after the schedule closes, showing the schedule sat over the
        // details instead of replacing them.
        waitFor { details.navigationRoute == null && "Hotel lobby" !in texts(activity) && "Saona Island" in texts(activity) }
        assertTrue(nav.navigationRoute is ExcursionDetails)
    }
}
