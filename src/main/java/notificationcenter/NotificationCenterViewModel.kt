package notificationcenter

import app.destinations.ConfirmationDialog
import app.i18n.I18n
import dialog.AlertDialog

/** The centre's view model, as its actions and tasks name it. */
typealias NotificationCenterViewModel = NotificationsCenterViewModel2

/** The centre's translations, as its actions name them. */
val NotificationsCenterViewModel2.i18n: I18n get() = i18N

/** Shows [dialog] over the centre, on the centre's own navigation (route ConfirmationDialog). */
fun NotificationsCenterViewModel2.showDialog(dialog: AlertDialog) = updateRoute(ConfirmationDialog(dialog) { resetRoute() })
