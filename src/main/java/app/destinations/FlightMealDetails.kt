/*
 * Declares the FlightMealDetails ActionPayload, which pairs a MealViewModel with a reset callback
 * under a fixed name.
 */
package app.destinations

import app.meal.MealViewModel

data class FlightMealDetails(
    override val viewModel: MealViewModel,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "FlightMealDetails"

    companion object
}
