/*
 * Builds a hotel's room list through the ViewModelFactory taken from Koin and checks what each
 * room shows, that paging stays within the rooms, and that closing runs the callback.
 * GlobalContext.get() throws if Koin is not already started, and stopKoin after each test clears
 * it for the next test.
 */
package app.hotel.rooms

import app.factory2.ViewModelFactory
import app.flight5.HotelSummary.Hotel.Room
import app.flight5.Travelers.Traveler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A hotel's rooms, built by the app's view-model factory: each room's texts, paging between rooms, closing. */
@RunWith(RobolectricTestRunner::class)
class HotelRoomsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheRoomsPagesThroughThemAndCloses() {
        val koin = GlobalContext.get()
        // The first room has an occupation, a view and one passenger. The second has an occupation
        // and a meal plan.
        val rooms = listOf(
            Room(categoryName = "Deluxe", occupation = "2 adults", sight = "Sea view", passengers = listOf(Traveler("Ada", "Lovelace", false))),
            Room(categoryName = "Junior suite", occupation = "Family", mealPlan = "All inclusive"),
        )
        var closed = false
        val hotel = koin.get<ViewModelFactory>()
            .createRoomList("Riu Palace", rooms, { closed = true }, CoroutineScope(Dispatchers.Unconfined)) as HotelRoomsViewModel

        val shown = hotel.roomsList.elements
        assertEquals(listOf("Deluxe", "Junior suite"), shown.map { it.roomTitle.text })
        // The occupation is upper-cased to form the section title.
        assertEquals(listOf("2 ADULTS", "FAMILY"), shown.map { it.section.title.text })
        // The attributes are the first room's view and the second room's meal plan.
        assertEquals(listOf(listOf("Sea view"), listOf("All inclusive")), shown.map { room -> room.attributes.elements.map { it.text } })
        assertEquals(1, shown[0].section.travelers.elements.size)

        val pager = hotel.roomIndicator as RoomNavigationViewModel
        pager.nextRoomButton.actionBlock()
        // With two rooms, a second next leaves the index at 1: paging neither wraps nor passes the
        // last room.
        pager.nextRoomButton.actionBlock()
        assertEquals(1, hotel.currentPageIndex)
        pager.previousRoomButton.actionBlock()
        assertEquals(0, hotel.currentPageIndex)

        // closeButton runs the lambda passed to createRoomList, which sets closed.
        hotel.closeButton.actionBlock()
        assertTrue(closed)
    }
}
