/*
 * An ActionPayload that carries a TravelRequirementsViewModel and a reset Action. Its name and its
 * toString output both use TravelRequirements, without the Sheet suffix.
 */
package app.destinations

import app.actions.Action
import app.travelrequirements.TravelRequirementsViewModel

data class TravelRequirementsSheet(
    override val viewModel: TravelRequirementsViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "TravelRequirements"

    override fun toString(): String = "TravelRequirements(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
