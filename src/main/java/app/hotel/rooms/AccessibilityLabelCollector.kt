/*
 * Turns each page index from the upstream flow into the room indicator's accessibility label and
 * forwards that label to the downstream collector.
 */
package app.hotel.rooms

import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class AccessibilityLabelCollector(
    private val downstream: FlowCollector<String>,
    private val room: RoomNavigationViewModel,
    private val roomIndex: Int
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(RoomNavigationViewModel.buildRoomIndicatorText(room, StringKey.TRIP_HOTEL_ROOMS_ROOM_INDICATOR_ACCESSIBILITY_LABEL, value, roomIndex))
    }
}
