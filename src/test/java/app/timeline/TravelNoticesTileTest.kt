/*
 * Copies the GraphQL server's seed file with two more outbound timeline events on booking DEF456:
 * a travel-notices event and a hotel transfer. It then starts the server on that copy. Each test
 * starts the app, adds and opens the trip, and selects its outbound tab. It waits for one kind of
 * tile, checks the tile's texts on screen and runs its action, then waits for the trip details'
 * route to change.
 */
package app.timeline

import app.destinations.PassportAndRequirementRoute
import app.destinations.TransferDetailsRoute
import app.passport.TripViewModel
import app.testing.*
import app.trip3.TripDetailsViewModel
import com.jaldedor.airtransat.main.MainActivity
import graphqlserver.GraphQLServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * DEF456's outbound tab shows its travel-notices tile, whose tap opens the passport and requirements form over the trip,
 * and its transfer tile, whose know-more button opens the transfer's details.
 */
@RunWith(RobolectricTestRunner::class)
class TravelNoticesTileTest {
    /**
     * The seed is parsed as JSON, so both events are appended to the end of DEF456's
     * timelineEvents array; first throws if no booking has that number.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        val json = JSONObject(File("stubs/graphql-server/seed.json").readText())
        val bookings = json.getJSONArray("bookings")
        val trip = (0 until bookings.length()).map { bookings.getJSONObject(it) }.first { it.getString("bookingNumber") == "DEF456" }
        // The __typename in values picks the travel-notices shape, whose variables hold one
        // segment for the tile to carry.
        trip.getJSONArray("timelineEvents").put(JSONObject("""{"__typename": "TimelineEvent", "id": "6b1e2f3a-4c5d-4e6f-9a0b-1c2d3e4f5a6b",
            "type": "TRAVEL_NOTICES", "category": "OUTBOUND", "priorityPosition": 2, "timeConfiguration": {"visibleAt": "2026-11-25T00:00:00Z",
            "disabledAt": null, "enabledAt": null, "priorityStartsAt": null, "priorityEndsAt": null}, "values": {"__typename": "TimelineTravelNotices",
            "name": "travelNotices", "variables": {"segments": [{"arrivalAirportCode": "PUJ", "departureAirportCode": "YYZ", "departureDate": "2028-02-03"}]}}}"""))
        // A TO_HOTEL transfer with a meeting point and one remark, the two texts the second test
        // looks for on screen.
        trip.getJSONArray("timelineEvents").put(JSONObject("""{"__typename": "TimelineEvent", "id": "8d2f3a4b-5c6d-4e7f-8a9b-0c1d2e3f4a5b",
            "type": "VIEW_TRANSFER", "category": "OUTBOUND", "priorityPosition": 3, "timeConfiguration": {"visibleAt": "2026-11-25T00:00:00Z",
            "disabledAt": null, "enabledAt": null, "priorityStartsAt": null, "priorityEndsAt": null}, "values": {"__typename": "TimelineTransfer",
            "transfer": {"__typename": "ToHotelTransfer", "type": "TO_HOTEL", "meetingPoint": "Exit B, bus 12", "pickupDate": "2028-02-03",
            "representativeMeetingPoint": null, "remarks": [{"content": "Bring your voucher"}]}}}"""))
        writeText(json.toString())
        deleteOnExit()
    }
    /**
     * JUnit makes a new instance for each test, so each test gets its own seed file and server.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    /** Opens DEF456's details and its outbound tab, as a tap on its trip card and tab does. */
    private fun openOutboundTab(activity: MainActivity): TripDetailsViewModel {
        // addTrip registers the device and adds DEF456 on its default departure, returning the
        // trip's card; openTrip runs the card's confirm button.
        val details = openTrip(addTrip(activity))
        selectOutbound(activity, details.tabs)
        return details
    }

    @Test
    fun theTravelNoticesTileOpensThePassportForm() {
        val activity = startApp(server)
        val details = openOutboundTab(activity)
        // Tiles arrive only after the trip's data loads; single below then fails if the tab holds
        // more than one link tile.
        idleUntil(activity) { details.tabs.shownViewModel?.tiles.orEmpty().any { it is LinkTile } }
        val tile = details.tabs.shownViewModel!!.tiles.filterIsInstance<LinkTile>().single()
        val title = tile.title!!.text
        idleUntil(activity) { title in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(title, tile.subtitle!!.text)))

        // Runs the tile's tap action directly instead of tapping the screen.
        tile.clickAction!!()
        idleUntil(activity) { details.navigationRoute is PassportAndRequirementRoute }
        val form = (details.navigationRoute as PassportAndRequirementRoute).viewModel as TripViewModel
        // Seeing the form's title on screen shows that the form was drawn, not just routed to.
        idleUntil(activity) { form.mainTitle.text in texts(activity) }
        assertTrue(texts(activity).toString(), form.mainTitle.text in texts(activity))
    }

    @Test
    fun theTransferTilesKnowMoreOpensTheTransferDetails() {
        val activity = startApp(server)
        val details = openOutboundTab(activity)
        idleUntil(activity) { details.tabs.shownViewModel?.tiles.orEmpty().any { it is TransferTileViewModel } }
        val tile = details.tabs.shownViewModel!!.tiles.filterIsInstance<TransferTileViewModel>().single()
        // A transfer to the hotel with a meeting point: no schedule hint, a know-more button instead.
        assertTrue(tile.valueText == null)
        idleUntil(activity) { tile.title.text in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(tile.title.text, tile.label.text, tile.hintText.text)))
        // The remarks show in the tile's alert banner.
        assertTrue(texts(activity).toString(), "Bring your voucher" in texts(activity))
        // The know-more button exists only in this case, so the !! holds only while the seed's
        // transfer keeps its meeting point.
        tile.actionButton!!.actionBlock()
        idleUntil(activity) { details.navigationRoute is TransferDetailsRoute }
        assertEquals("TransferDetails", (details.navigationRoute as TransferDetailsRoute).name)
        // Drawn over the trip, the details show the meeting point.
        idleUntil(activity) { "Exit B, bus 12" in texts(activity) }
        assertTrue(texts(activity).toString(), "Exit B, bus 12" in texts(activity))
    }
}
