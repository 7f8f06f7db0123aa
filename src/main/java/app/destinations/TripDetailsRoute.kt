/*
 * A ScreenRoute that carries ItemData and a reset Action. It shares the name TripDetails and the
 * same toString text with TripDetailsSheet, so only the type tells them apart.
 */
package app.destinations

import app.actions.Action
import app.home.tiles.ItemData

data class TripDetailsRoute(
    override val viewModel: ItemData,
    override val resetBlock: Action,
) : ScreenRoute {
    override val name: String
        get() = "TripDetails"

    override fun toString(): String = "TripDetails(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
