/*
 * Groups travelers under an Identified entry keyed by type and identifier; each traveler nests
 * baggage, seats, upsell links, included meals and paid Ssr counts as separate value types.
 */
package app.flight5

import app.models.types.CategoryCount
import app.models.types.Destination
import app.models.types.MealType

/**
 * The travelers list is nullable, so callers must tell null apart from an empty list.
 */
data class Travelers(
    override val type: Destination?,
    override val identifier: String,
    val classType: String?,
    val travelers: List<Traveler>?
) : Identified {

    /**
     * Only the names and the kids-club flag are required; other details default to null, false or
     * empty lists when absent.
     */
    data class Traveler(
        val firstName: String,
        val lastName: String,
        val hasKidsClub: Boolean,
        val baggage: Baggage? = null,
        val seats: List<Seat>? = null,
        val isSeatChangeAvailable: Boolean = false,
        val seatsChangeUrl: String? = null,
        val seatsUpsell: Upsell? = null,
        val baggageUpsell: Upsell? = null,
        val mealUpsell: Upsell? = null,
        val includedMeals: List<IncludedMealViewData> = emptyList(),
        val paidSsr: List<PaidSsrViewData> = emptyList()
    )

    data class PaidSsrViewData(
        val category: CategoryCount?,
        val count: Int
    )

    data class IncludedMealViewData(
        val mealType: MealType,
        val mealName: String?,
        val preorderUrl: String?
    )

    data class Baggage(
        val cabinBagsCount: Int?,
        val checkedBagsCount: Int?,
        val hasCarSeat: Boolean,
        val hasDiaperBag: Boolean,
        val hasPersonalItem: Boolean,
        val hasStroller: Boolean
    )

    /**
     * Ties a seat number to one leg by its departure and arrival airport codes.
     */
    data class Seat(
        val arrivalAirportCode: String,
        val departureAirportCode: String,
        val number: String
    )

    data class Upsell(val url: String)
}
