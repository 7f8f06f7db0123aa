package app.trip4

import app.destinations.ConfirmationDialog
import dialog.AlertDialog

/** Shows [dialog] over the sheet, on the sheet's own navigation (route ConfirmationDialog), as the notifications centre does. */
fun TripCardMoreActionsViewModel.showDialog(dialog: AlertDialog) = updateRoute(ConfirmationDialog(dialog) { resetRoute() })
