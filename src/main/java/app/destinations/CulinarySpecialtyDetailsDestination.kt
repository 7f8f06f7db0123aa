/*
 * Carries a ContentState and its reset Action as the payload for the "CulinarySpecialtyDetails"
 * route.
 */
package app.destinations

import app.actions.Action
import app.viewmodel.activitydetails.ContentState

data class CulinarySpecialtyDetailsDestination(override val viewModel: ContentState, override val resetBlock: Action)
    : ActionPayload {

    override val name: String
        get() = "CulinarySpecialtyDetails"

    /**
     * The prefix matches name rather than the class name.
     */
    override fun toString(): String {
        return "CulinarySpecialtyDetails(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
