package app.destinations

import app.actions.Action
import app.viewmodels.trip.CyneTiaScreenViewModel as CyneTiaViewModel

data class CyneTiaRoute(
    override val viewModel: CyneTiaViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "CyneTia"

    /**
     * Prints as CyneTia(...), using the route name instead of the class name.
     */
    override fun toString(): String = "CyneTia(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
