/*
 * Checks, against a local GraphQL server, that a trip's hotel tile leads to its rooms, its website
 * and the maps app. The seed is the bundled seed JSON with one hotel event added to booking
 * DEF456. Each test starts the app, passes it through addTrip and openTrip to get the trip's
 * details view model, and takes the one hotel tile among the outbound tiles. The first test
 * follows the secondary button into the rooms route, pages to the second room, then follows the
 * tertiary button into the web view. The second taps the primary button and reads the intent the
 * activity started.
 */
package app.hotel.rooms

import android.content.Intent
import app.destinations.RoomsDetailsRoute
import app.testing.*
import app.timeline.HotelTileViewModelImpl
import graphqlserver.GraphQLServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** DEF456 with a hotel: its outbound tab shows the hotel tile, whose rooms button opens route 21 with the hotel's rooms, and whose
 * map button (the hotel has an address, no coordinates) opens the maps app on the address. */
@RunWith(RobolectricTestRunner::class)
class HotelRoomsRouteTest {
    /**
     * The edited seed goes to a temp file, so the bundled seed file is never changed; deleteOnExit
     * removes it only when the JVM exits.
     */
    private val seed = File.createTempFile("seed", ".json").apply {
        val json = JSONObject(File("stubs/graphql-server/seed.json").readText())
        val bookings = json.getJSONArray("bookings")
        // first throws NoSuchElementException if no booking has this number, so the bundled seed
        // must contain DEF456.
        val trip = (0 until bookings.length()).map { bookings.getJSONObject(it) }.first { it.getString("bookingNumber") == "DEF456" }
        // The added HOTEL event is OUTBOUND, so it shows on the outbound tab. Its first room has a
        // view, a meal plan and one traveler, and its second has none of these, which the room
        // assertions below rely on.
        trip.getJSONArray("timelineEvents").put(JSONObject("""{"__typename": "TimelineEvent", "id": "5e6f7a8b-9c0d-4e1f-8a2b-3c4d5e6f7a8b",
            "type": "HOTEL", "category": "OUTBOUND", "priorityPosition": 2, "timeConfiguration": {"visibleAt": "2026-11-25T00:00:00Z",
            "disabledAt": null, "enabledAt": null, "priorityStartsAt": null, "priorityEndsAt": null}, "values": {"__typename": "TimelineHotel",
            "hotel": {"name": "Riu Palace Macao", "address": "Playa Arena Gorda", "city": "Punta Cana", "country": "Dominican Republic",
            "confirmationNumber": "RP123", "descriptionUrl": "https://www.example.com/riu", "rating": "4.5", "reservationStarts": "2028-02-03", "reservationEnds": "2028-02-10",
            "rooms": [{"imageUrl": "https://www.example.com/img/room.jpg", "name": "Deluxe room", "occupancy": "2 adults", "view": "Ocean", "mealPlan": {"code": "AI", "name": "All inclusive"},
            "travelers": [{"firstName": "Ana", "lastName": "Silva"}]}, {"imageUrl": "https://www.example.com/img/suite.jpg", "name": "Junior suite", "occupancy": "Family", "travelers": []}]}}}"""))
        writeText(json.toString())
        deleteOnExit()
    }
    /**
     * JUnit makes a new instance for each test, so each test gets its own seed file and server.
     */
    private val server = GraphQLServer(seed = seed).start()

    @After
    fun stop() = stopApp(server)

    @Test
    fun theHotelTilesRoomsButtonOpensTheRooms() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        // single() fails if the outbound tab has no hotel tile or more than one.
        val tile = outboundTiles<HotelTileViewModelImpl>(activity, details.tabs).single()
        idleUntil(activity) { "Riu Palace Macao" in texts(activity) }
        // The button's label comes from the tile's model, so the check holds whatever text the app
        // gives it.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Riu Palace Macao", tile.secondaryButton!!.content.text)))

        // The action block is called directly rather than through a tap on the drawn button.
        tile.secondaryButton!!.actionBlock()
        idleUntil(activity) { details.navigationRoute is RoomsDetailsRoute }
        assertEquals("RoomsDetails", (details.navigationRoute as RoomsDetailsRoute).name)
        val rooms = (details.navigationRoute as RoomsDetailsRoute).viewModel as HotelRoomsViewModel
        // The rooms keep the order they have in the seed.
        assertEquals(listOf("Deluxe room", "Junior suite"), rooms.roomsList.elements.map { it.roomTitle.text })
        // Drawn over the trip: the first room, then the second after the next button.
        idleUntil(activity) { "Deluxe room" in texts(activity) }
        // The occupancy is shown upper-cased, so "2 adults" appears as "2 ADULTS", and the
        // traveler appears as first and last name joined by a space.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Deluxe room", "2 ADULTS", "Ocean", "All inclusive", "Ana Silva")))
        (rooms.roomIndicator as RoomNavigationViewModel).nextRoomButton.actionBlock()
        idleUntil(activity) { "Junior suite" in texts(activity) }
        assertTrue(texts(activity).toString(), "Junior suite" in texts(activity))
        // The website button (ScreenActionFunction kind 1, its action TimelineTileAction kind 5) opens the hotel's site in the web view.
        tile.tertiaryButton!!.actionBlock()
        idleUntil(activity) { details.navigationRoute is app.destinations.WebViewRoute }
    }

    @Test
    fun theHotelTilesMapButtonOpensTheMapsAppOnItsAddress() {
        val activity = startApp(server)
        val details = openTrip(addTrip(activity))
        val tile = outboundTiles<HotelTileViewModelImpl>(activity, details.tabs).single()
        idleUntil(activity) { "Riu Palace Macao" in texts(activity) }
        tap(activity, tile.primaryButton!!.content.text, exact = true)
        var opened: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is saved into opened
        // as soon as it appears.
        waitFor(activity) { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The hotel has no coordinates, so the URI uses 0,0 and carries the address as its query.
        assertEquals("geo:0,0?q=Playa Arena Gorda", opened!!.dataString)
    }
}
