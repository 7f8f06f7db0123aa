/*
 * Carries an ExcursionListFlowScope and its reset Action as the payload of the
 * "DestinationExcursions" route.
 */
package app.destinations

import app.actions.Action
import app.excursion.ExcursionListFlowScope

data class DestinationExcursionsDestination(override val viewModel: ExcursionListFlowScope, override val resetBlock: Action)
    : ActionPayload {

    override val name: String
        get() = "DestinationExcursions"

    override fun toString(): String {
        return "DestinationExcursions(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    /**
     * Empty; usable as a receiver for companion extensions.
     */
    companion object
}
