/*
 * Describes a booked hotel for an identified event: address parts, stay dates, coordinates and
 * rooms, each room listing its travelers and meal plan.
 */
package app.flight5

import app.ui.CalendarDate
import app.models.types.EventType

data class HotelSummary(
    override val identifier: String,
    override val type: EventType?,
    val hotel: Hotel,
) : Identified {

    /**
     * Only name and the two reservation dates are required; every other field defaults to null or
     * an empty room list.
     */
    data class Hotel(
        val address: String? = null,
        val city: String? = null,
        val confirmationNumber: String? = null,
        val country: String? = null,
        val descriptionUrl: String? = null,
        val imageUrl: String? = null,
        val name: String,
        val postalCode: String? = null,
        val rating: String? = null,
        val reservationStarts: CalendarDate,
        val reservationEnds: CalendarDate,
        val state: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val rooms: List<Room> = listOf(),
    ) {

        fun joinedText(): String {
            // Drops null parts and joins the rest in address order with commas; with only city
            // "Paris" and country "France" set it returns "Paris, France", while empty strings are
            // kept and leave a bare separator.
            return listOfNotNull(address, postalCode, city, state, country).joinToString(", ")
        }

        data class Room(
            val imageUrl: String? = null,
            val categoryName: String,
            val occupation: String,
            val sight: String? = null,
            val passengers: List<Travelers.Traveler> = listOf(),
            val mealPlan: String? = null,
        )
    }
}
