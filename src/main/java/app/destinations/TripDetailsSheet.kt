/*
 * The counterpart of TripDetailsRoute, with the same ItemData, reset Action and TripDetails name,
 * but implementing ActionPayload instead of ScreenRoute.
 */
package app.destinations

import app.actions.Action
import app.home.tiles.ItemData

data class TripDetailsSheet(
    override val viewModel: ItemData,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "TripDetails"

    override fun toString(): String = "TripDetails(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
