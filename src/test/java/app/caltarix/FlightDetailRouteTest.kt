/*
 * Looks up a flight through the flight-status search against the stub server, opens its detail
 * route with the result, and checks the leg's accessibility label. Translations are replaced
 * first, so the time format and label template are fixed and the expected string is exact. The
 * search flow is read until its first Success, which must hold exactly one flight.
 */
package app.caltarix

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.destinations.CaltaRixFlightDetailModal
import app.flight5.FlightViewData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.notices.ConsentPolicy
import app.result.Result
import app.testing.*
import com.jaldedor.airtransat.main.MainActivity
import com.soywiz.klock.Date
import graphqlserver.GraphQLServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewState
import java.io.File

/** A flight-status search's flight opens route 15, the flight detail, whose itinerary reads its leg (designator, ends and times, status) as one label. */
@RunWith(RobolectricTestRunner::class)
class FlightDetailRouteTest {
    private val server = GraphQLServer(seed = File("stubs/graphql-server/seed.json")).start()

    @After
    fun stop() = stopApp(server)

    /**
     * This local texts() collects every node's own texts plus its content descriptions across all
     * window roots, so a label given only as a content description is still found.
     */
    private fun texts(a: MainActivity): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(a.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { n -> n.ownTexts() + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @Test
    fun aDelayedFlightShowsItsStatusAndTimes() {
        val activity = startApp(server)
        val koin = GlobalContext.get()
        // With "HH:mm" and this template, the leg reads as designator, departure city and time,
        // arrival city and time, then status. The expected string ends with the plain "Delayed"
        // status, not the template with a duration.
        koin.get<I18n>().setTranslations(mapOf("format_time" to "HH:mm", "flight_status_delayed_with_time_title" to "Delayed {duration}",
            "flight_status_status_delayed" to "Delayed", "accessibility_flight_status" to "{flight_number} {departure_city} {departure_time} {arrival_city} {arrival_time} {status}"))
        // TS512 on Feb 3, 2028, as the flight-status search by flight number finds it.
        @Suppress("UNCHECKED_CAST")
        val flight = runBlocking {
            // The ten-second timeout makes a search that never succeeds fail the test instead of
            // hanging it.
            withTimeout(10_000) {
                // Result and the value's element type are generic here, so the flow and the list
                // are cast. The cast to a List of FlightViewData is unchecked.
                val found = (koin.get<ConsentPolicy>().observeFlightStatus(Date(2028, 2, 3), "TS512") as Flow<Result<*>>)
                    .first { it is Result.Success }
                ((found as Result.Success).value as List<FlightViewData>).single()
            }
        }
        // The app's navigation view model is the ViewState that Koin holds.
        val nav = koin.get<ViewState>() as AppNavigationViewModel
        nav.navigateToOffer(CaltaRixFlightDetailNavigationData(flight), null)
        // Waiting for "Punta Cana" makes sure the detail's content, not just its route, has been
        // drawn before the texts are read.
        waitFor(activity) { nav.navigationRoute is CaltaRixFlightDetailModal && texts(activity).any { "Punta Cana" in it } }
        val shown = texts(activity)
        // The leg's section reads as one label: designator, each end's city and planned time, and the delay.
        assertTrue(shown.toString(), "TS512 Toronto 10:00 Punta Cana 14:30 Delayed" in shown)
    }
}
