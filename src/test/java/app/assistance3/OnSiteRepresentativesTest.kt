package app.assistance3

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.i18n.I18n
import app.strings.StringKey
import app.testing.*
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import org.junit.After
import app.destinations.DestinationRepresentativeSchedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** With a trip under way whose assistance has an on-site representative (tomorrow 9 to 11 in the hotel lobby), the
 * assistance tab shows the on-site card, whose summary reads the representative's schedule; its see-full-schedule button opens the representative schedule with the
 * representative's times, and its close button returns to the tab. */
@RunWith(RobolectricTestRunner::class)
class OnSiteRepresentativesTest {
    private val today: LocalDate = LocalDate.now()
    private val seed = seedFile {
        it
            .replace("\"localStartsAt\": \"2028-02-01T08:00:00\"", "\"localStartsAt\": \"${today.minusDays(1)}T08:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-08T18:00:00\"", "\"localEndsAt\": \"${today.plusDays(7)}T18:00:00\"")
            .replace("\"localStartsAt\": \"2028-02-02T09:00:00\"", "\"localStartsAt\": \"${today.plusDays(1)}T09:00:00\"")
            .replace("\"localEndsAt\": \"2028-02-02T11:00:00\"", "\"localEndsAt\": \"${today.plusDays(1)}T11:00:00\"")
    }
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() { stopApp(server); seed.delete() }

    @Test
    fun theOnSiteCardShowsAndItsScheduleOpensAndCloses() {
        val activity = startApp(server)
        val nav = navigation()
        registerDevice()
        val start = today.minusDays(1)
        fetchTrip("xyz789", Date(start.year, start.monthValue, start.dayOfMonth))
        val i18n = GlobalContext.get().get<I18n>()
        tap(activity, i18n[StringKey.TAB_ASSISTANCE], exact = true)
        val times = Regex("^0?9\\D* - 11\\D*$")
        // The on-site card: its title, and tomorrow's representative in the hotel lobby.
        waitFor { texts(activity).containsAll(listOf(i18n[StringKey.REPRESENTATIVES_ON_SITE], "Hotel lobby")) }
        // Its spoken summary names the representative and reads the schedule (RepresentativeFormatter, TileActionHandler2 kind 5).
        assertTrue(nodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            .any { "Luis Pena from 9:00 to 11:00 at Hotel lobby" in it } })
        tap(activity, i18n[StringKey.SEE_FULL_SCHEDULE], exact = true)
        waitFor { nav.navigationRoute is DestinationRepresentativeSchedule && i18n[StringKey.REPRESENTATIVES_ON_SITE] !in texts(activity) }
        val schedule = texts(activity)
        assertTrue(schedule.toString(), "Hotel lobby" in schedule && schedule.any { times.matches(it) } && i18n[StringKey.TOMORROW] in schedule)
        val route = nav.navigationRoute as DestinationRepresentativeSchedule
        (route.viewModel as AccessibleContentViewModel).closeButton.actionBlock()
        waitFor { nav.navigationRoute !is DestinationRepresentativeSchedule && i18n[StringKey.REPRESENTATIVES_ON_SITE] in texts(activity) }
        assertEquals(false, nav.navigationRoute is DestinationRepresentativeSchedule)
    }
}
