package app.destinations

import app.actions.Action
import app.galvedor.HotelSearchViewModel

data class PassportAndRequirementDestination(override val viewModel: HotelSearchViewModel, override val resetBlock: Action) : ActionPayload {

    /**
     * Fixed route name; not a constructor parameter, so copy() cannot change it. The destination guide's route
     * (its toString and its only opener, app/timeline/ActivitiesAction, say GalveDor; the first commit's name was
     * the passport form's, whose screen casts its route to PassportAndRequirementRoute).
     */
    override val name: String
        get() = "GalveDor"

    override fun toString(): String {
        return "GalveDor(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
