/*
 * Pairs a PreviewSharedTripViewModel with a reset action as an ActionPayload named
 * "PreviewSharedTrip", the same prefix its toString uses.
 */
package app.destinations

import app.viewmodels.trip.PreviewSharedTripViewModel
import app.actions.Action

data class PreviewSharedTripRoute(
    override val viewModel: PreviewSharedTripViewModel,
    override val resetBlock: Action
) : ActionPayload {
    override val name: String
        get() = "PreviewSharedTrip"

    override fun toString(): String =
        "PreviewSharedTrip(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
