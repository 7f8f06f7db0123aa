/*
 * Drives the previous and next arrows and the current-of-total indicator of the room pager. The
 * indicator text and the accessibility label are separate flows over the same index flow. Each is
 * collected through its own collector, which formats the index with a different string key.
 */
package app.hotel.rooms

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class RoomNavigationViewModel(
    private val i18N: I18n,
    currentIndex: Flow<@JvmSuppressWildcards Int>,
    roomCount: Int,
    previousRoomAction: () -> Unit,
    nextRoomAction: () -> Unit,
    coroutineScope: CoroutineScope
) : RoomCountViewModel("", coroutineScope) {
    init {
        // roomCount is passed as the flow's roomIndex, so it ends up as totalRoomCount in the
        // formatted label.
        updateProperty(this::roomCountAccessibilityLabel, AccessibilityLabelFlow(currentIndex, this@RoomNavigationViewModel, roomCount))
    }

    val previousRoomButton = buttonWithImage(IconResource.LEFT_ARROW_ICON) {
        setAction(previousRoomAction)
    }
    val roomIndicatorText = text().apply {
        bindText(RoomIndicatorFlow(currentIndex, this@RoomNavigationViewModel, roomCount))
    }
    val nextRoomButton = buttonWithImage(IconResource.RIGHT_ARROW_ICON) {
        setAction(nextRoomAction)
    }

    /**
     * Example: index 0 with roomIndex 3 calls translate with currentIndex "1" and totalRoomCount
     * "3"; the key chooses which translated pattern receives them.
     */
    companion object {
        // The displayed index is one-based
        fun buildRoomIndicatorText(room: RoomNavigationViewModel, key: StringKey, index: Int, totalRoomCount: Int) =
            room.i18N.translate(key, "currentIndex" to (index + 1).toString(), "totalRoomCount" to totalRoomCount.toString())
    }

    class AccessibilityLabelFlow(
        private val currentIndex: Flow<@JvmSuppressWildcards Int>,
        private val room: RoomNavigationViewModel,
        private val roomIndex: Int
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            currentIndex.collect(AccessibilityLabelCollector(collector, room, roomIndex))
        }
    }

    class RoomIndicatorFlow(private val currentIndex: Flow<Int>, private val room: RoomNavigationViewModel, private val roomIndex: Int) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            currentIndex.collect(RoomIndicatorCollector(collector, room, roomIndex))
        }
    }
}
