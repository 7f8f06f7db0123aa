/*
 * Packages a ListScreenViewModel with its reset Action as the payload for the "BoardingPasses"
 * route.
 */
package app.destinations

import app.actions.Action
import app.boardingpass.ListScreenViewModel

data class BoardingPassesDestination(override val viewModel: ListScreenViewModel, override val resetBlock: Action)
    : ActionPayload {

    override val name: String
        get() = "BoardingPasses"

    override fun toString(): String {
        return "BoardingPasses(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    /**
     * Empty; extensions can be declared on BoardingPassesDestination.Companion.
     */
    companion object
}
