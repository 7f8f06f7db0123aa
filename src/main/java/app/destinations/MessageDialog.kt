package app.destinations

import app.actions.Action
import app.dialog.MessageDialogViewModel

/**
 * Wraps a MessageDialogViewModel and a reset Action; two instances are equal when both fields are
 * equal.
 */
data class MessageDialog(
    override val viewModel: MessageDialogViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "MessageDialog"

    companion object
}
