/*
 * Carries a LoadingMarker as the view model, with its reset Action, for the
 * "DestinationActivityDetails" route.
 */
package app.destinations

import app.actions.Action
import app.viewmodel.activitydetails.LoadingMarker

/**
 * Equality uses only the two constructor fields.
 */
data class DestinationActivityDetailsDestination(override val viewModel: LoadingMarker, override val resetBlock: Action) : ActionPayload {

    override val name: String
        get() = "DestinationActivityDetails"

    override fun toString(): String {
        return "DestinationActivityDetails(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
