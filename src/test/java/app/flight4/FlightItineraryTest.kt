/*
 * Builds a seed in which TS512 carries a rescheduled copy, TS514, dated a day later, and starts
 * the app on it. The test gets TS512 through ConsentPolicy's flight status flow and opens its
 * detail modal. It checks the header and collapsed row drawn from translations it sets, then taps
 * the row until TS512's leg shows and checks that leg's accessibility label. Nodes are found
 * through Compose semantics: texts, click actions and content descriptions.
 */
package app.flight4

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.caltarix.CaltaRixFlightDetailNavigationData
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
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewState
import java.io.File
import java.time.LocalDate

/** A rescheduled flight's detail (route 15) draws the first commit's itinerary: the timeline header naming both flights and the cancelled flight's row, which a tap expands to its leg. */
@RunWith(RobolectricTestRunner::class)
class FlightItineraryTest {
    // The seed's TS512, rescheduled: the same flight a day later as TS514.
    private val ts512 = Json.parseToJsonElement(File("stubs/graphql-server/seed.json").readText()).jsonObject.let { seed ->
        seed["flights"]!!.jsonArray.map { it.jsonObject }.first { it["flightDesignator"]?.jsonPrimitive?.content == "TS512" }
    }
    /**
     * A temp copy of the seed with TS512 replaced; the shared seed file is not changed.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        val json = Json.parseToJsonElement(File("stubs/graphql-server/seed.json").readText()).jsonObject
        // The copy keeps every TS512 field except the designator and the date-time strings.
        val later = JsonObject(ts512.mapValues { (k, v) -> when {
            k == "flightDesignator" -> JsonPrimitive("TS514")
            // Only string values whose key ends in "At" shift one day; nulls are left alone. For
            // example, "2028-02-03T12:15:00" becomes "2028-02-04" plus "T12:15:00".
            k.endsWith("At") && v is JsonPrimitive && v.isString -> JsonPrimitive(LocalDate.parse(v.content.take(10)).plusDays(1).toString() + v.content.drop(10))
            else -> v } })
        // Structural equality finds the TS512 object; every other flight passes through unchanged.
        val flights = json["flights"]!!.jsonArray.map { if (it.jsonObject == ts512) JsonObject(ts512 + ("rescheduledFlight" to later)) else it }
        // Adding "flights" to the parsed map replaces the old list with the edited one.
        writeText(JsonObject(json + ("flights" to JsonArray(flights))).toString())
        // The temp file is deleted when the JVM exits.
        deleteOnExit()
    }
    /**
     * Built after seed, since field initializers run in order.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    /**
     * The node and all its descendants, depth first with each parent before its children.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    /**
     * Content descriptions of all nodes, flattened; nodes without one add nothing.
     */
    private fun labels(a: MainActivity) = nodes(a).flatMap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun theCancelledFlightsRowExpandsToItsLeg() {
        // The app must start first, so Koin holds the services fetched below.
        val activity = startApp(server)
        val koin = GlobalContext.get()
        // Fixed translations make the drawn texts predictable; each placeholder in braces is
        // filled by the app.
        koin.get<I18n>().setTranslations(mapOf("format_time" to "HH:mm",
            "timeline_tile_flight_rescheduled_header_title_single_flight" to "{flight_number} replaces {cancelled_flight_number}",
            "timeline_tile_flight_collapsable_title_1" to "{cancelled_flight_number} cancelled",
            "accessibility_flight_status" to "{flight_number} {departure_city} {departure_time} {arrival_city} {arrival_time}"))
        // The lookup day is the first ten characters, the date part, of TS512's scheduled
        // departure.
        val day = LocalDate.parse(ts512["scheduledDepartureAt"]!!.jsonPrimitive.content.take(10))
        @Suppress("UNCHECKED_CAST")
        val flight = runBlocking {
            // Fails after 10 s if no success arrives.
            withTimeout(10_000) {
                // first skips every emission until a Result.Success; its value must hold exactly
                // one flight.
                val found = (koin.get<ConsentPolicy>().observeFlightStatus(Date(day.year, day.monthValue, day.dayOfMonth), "TS512") as Flow<Result<*>>)
                    .first { it is Result.Success }
                ((found as Result.Success).value as List<FlightViewData>).single()
            }
        }
        val nav = koin.get<ViewState>() as AppNavigationViewModel
        // Opens the detail modal for the fetched flight through the app's navigation.
        nav.navigateToOffer(CaltaRixFlightDetailNavigationData(flight), null)
        // Waits until the modal is the route and both the header and the collapsed row are drawn.
        waitFor(activity) { nav.navigationRoute is CaltaRixFlightDetailModal && "TS 514 replaces TS 512" in texts(activity) && "TS 512 cancelled" in texts(activity) }
        assertTrue(texts(activity).toString(), "TS 514 replaces TS 512" in texts(activity))
        // Collapsed, the row draws no leg; a tap (again, should a live update rebuild the row) expands it to the cancelled leg.
        assertTrue(labels(activity).none { it.startsWith("TS512") })
        // Each pass either finds a TS512 label and stops, or taps and returns false so waitFor
        // tries again.
        waitFor(activity) {
            labels(activity).any { it.startsWith("TS512") } || run {
                // last picks the final match in node order, the innermost clickable whose subtree
                // shows the collapsed row's title.
                nodes(activity).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "TS 512 cancelled" in all(n).flatMap { c -> c.ownTexts() } }
                    .click()
                false
            }
        }
        // Exactly one label belongs to the TS512 leg, with times in the HH:mm format set above.
        assertEquals(listOf("TS512 Toronto 10:00 Punta Cana 14:30"), labels(activity).filter { it.startsWith("TS512") })
    }
}
