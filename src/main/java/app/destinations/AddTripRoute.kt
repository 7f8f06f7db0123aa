/*
 * Pairs an ExcursionFormViewModel with a reset action as a ScreenRoute named "AddTrip"; toString
 * uses that name instead of the class name.
 */
package app.destinations

import app.addtrip.ExcursionFormViewModel
import app.actions.Action

data class AddTripRoute(
    override val viewModel: ExcursionFormViewModel,
    override val resetBlock: Action,
    ) : ScreenRoute {
    override val name: String
        get() = "AddTrip"

    override fun toString(): String =
        "AddTrip(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
