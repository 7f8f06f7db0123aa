/*
 * Maps one hotel room summary to the view models of a room page: image with placeholder, title,
 * attribute list and traveler section.
 */
package app.hotel.rooms

import app.flight5.HotelSummary
import app.imageresources.IconResource
import app.viewmodels.UserNameViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.remoteImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class RoomViewModel(room: HotelSummary.Hotel.Room, coroutineScope: CoroutineScope) : VMDIdentifiableContent, VMDViewModelImpl(coroutineScope) {
    /**
     * A new random identifier per instance, so rebuilding the view model for the same room yields
     * a different identifier.
     */
    override val identifier = UUID.randomUUID().toString()
    val roomImage = remoteImage(room.imageUrl, IconResource.HOTEL_PLACEHOLDER_IMAGE)
    val roomTitle = text(room.categoryName)
    /**
     * listOfNotNull drops a missing sight or meal plan, so the list holds zero to two items, sight
     * first.
     */
    val attributes = list(
        listOfNotNull(
            room.sight?.let { Attribute("sight", IconResource.EYE_ICON, it) },
            room.mealPlan?.let { Attribute("meal", IconResource.MEAL_ICON, it) }
        )
    )
    val section = TravelerSection(
        title = text(room.occupation.uppercase()),
        travelers = list(
            room.passengers.map { TravelerInfo(UserNameViewModel(it.firstName, it.lastName, coroutineScope)) }
        )
    )
}
