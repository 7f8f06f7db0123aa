package app.destinations

import app.actions.Action
import app.navigation.AppNavigationViewModel
import dialog.AlertDialog

/** A confirmation dialog over a navigation's screen (kind 48), closed by resetBlock. */
data class ConfirmationDialog(val dialog: AlertDialog, override val resetBlock: Action) : ActionPayload {
    override val name: String
        get() = "ConfirmationDialog"
}

/** Shows [dialog] over the screen, on the view model's own navigation (route ConfirmationDialog): the notifications
 * centre's and the trip card sheet's `showDialog`. */
fun AppNavigationViewModel.showDialog(dialog: AlertDialog) = updateRoute(ConfirmationDialog(dialog) { resetRoute() })
