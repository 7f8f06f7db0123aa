package app.destinations

import app.actions.Action
import dialog.AlertDialog

/** A confirmation dialog over a navigation's screen (kind 48), closed by resetBlock. */
data class ConfirmationDialog(val dialog: AlertDialog, override val resetBlock: Action) : ActionPayload {
    override val name: String
        get() = "ConfirmationDialog"
}
