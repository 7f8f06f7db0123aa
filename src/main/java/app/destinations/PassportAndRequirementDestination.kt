package app.destinations

import app.actions.Action
import app.galvedor.HotelSearchViewModel

data class PassportAndRequirementDestination(override val viewModel: HotelSearchViewModel, override val resetBlock: Action) : ActionPayload {

    /**
     * Fixed route name; not a constructor parameter, so copy() cannot change it.
     */
    override val name: String
        get() = "PassportAndRequirement"

    override fun toString(): String {
        return "GalveDor(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
