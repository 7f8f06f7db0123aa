/*
 * Carries an AboutScreenViewModel and its reset Action as the "BoardingPassQrCodeDetails" route
 * payload.
 */
package app.destinations

import app.actions.Action
import app.boardingpass.AboutScreenViewModel

data class BoardingPassQrCodeDetailsDestination(override val viewModel: AboutScreenViewModel, override val resetBlock: Action)
    : ActionPayload {

    override val name: String
        get() = "BoardingPassQrCodeDetails"

    /**
     * Prints the route name instead of the class name as prefix.
     */
    override fun toString(): String {
        return "BoardingPassQrCodeDetails(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
