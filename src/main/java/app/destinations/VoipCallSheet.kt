/*
 * An ActionPayload that carries a CallViewModel and a reset Action and identifies itself by the
 * name VoipCall.
 */
package app.destinations

import app.actions.Action
import app.call.CallViewModel

data class VoipCallSheet(
    override val viewModel: CallViewModel,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "VoipCall"

    override fun toString(): String = "VoipCall(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
