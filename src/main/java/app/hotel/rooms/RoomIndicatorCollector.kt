/*
 * Turns each page index from the upstream flow into the visible room indicator text and forwards
 * that text downstream.
 */
package app.hotel.rooms

import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class RoomIndicatorCollector(private val downstream: FlowCollector<String>, private val room: RoomNavigationViewModel, private val roomIndex: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(RoomNavigationViewModel.buildRoomIndicatorText(room, StringKey.TRIP_HOTEL_ROOMS_ROOM_INDICATOR, value, roomIndex))
    }
}
