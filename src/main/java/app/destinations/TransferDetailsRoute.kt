/*
 * Despite the Route suffix, this implements ActionPayload, not ScreenRoute. It carries a
 * ContentViewModel and a reset Action under the name TransferDetails.
 */
package app.destinations

import app.actions.Action
import app.transfer.screens.ContentViewModel

data class TransferDetailsRoute(
    override val viewModel: ContentViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "TransferDetails"

    override fun toString(): String = "TransferDetails(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
