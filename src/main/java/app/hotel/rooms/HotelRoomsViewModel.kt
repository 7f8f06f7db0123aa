/*
 * Builds the hotel rooms screen. It logs a screen view on creation and exposes a close button and
 * one RoomViewModel per room. When there are several rooms, it also attaches a navigation view
 * model whose arrows move the inherited current page index.
 */
package app.hotel.rooms

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.flight5.HotelSummary
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope

class HotelRoomsViewModel(
    i18N: I18n,
    rooms: List<app.flight5.HotelSummary.Hotel.Room>,
    hotelName: String,
    closeAction: (Unit) -> Unit,
    coroutineScope: CoroutineScope
) : RoomPagerViewModel(0, null, coroutineScope), RoomList {
    init {
        // Maps are merged with +, so on a shared key the session parameters win over the screen
        // name, and both win over the hotel name.
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("hotel_name" to hotelName) + (mapOf("screen_name" to "Hotel Rooms") + Analytics.session.toParameters())
            )
        )

        val roomCount = rooms.size
        // With one room or none, roomIndicator stays null. The arrow actions clamp the index, so
        // with 3 rooms at index 2, next keeps it at 2.
        val roomIndicatorViewModel = if (roomCount > 1)
            RoomNavigationViewModel(
                i18N,
                currentIndex = flowForProperty(::currentPageIndex),
                roomCount = roomCount,
                previousRoomAction = { currentPageIndex = (currentPageIndex - 1).coerceAtLeast(0) },
                nextRoomAction = { currentPageIndex = (currentPageIndex + 1).coerceAtMost(roomCount - 1) },
                coroutineScope = this.coroutineScope
            )
        else null
        roomIndicator = roomIndicatorViewModel
    }

    val closeButton = buttonWithImage(IconResource.BACK_ICON) { setAction { closeAction(Unit) } }
    val roomsList = list(
        rooms.map { RoomViewModel(it, coroutineScope) }
    )
}
