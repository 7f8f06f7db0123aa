/*
 * An ActionPayload that carries an ExcursionFormViewModel and a reset Action, identified by the
 * fixed name AddTrip.
 */
package app.destinations

import app.actions.Action
import app.addtrip.ExcursionFormViewModel

data class AddTripSheet(
    override val viewModel: ExcursionFormViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "AddTrip"

    override fun toString(): String = "AddTrip(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
