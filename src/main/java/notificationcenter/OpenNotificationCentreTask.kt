/*
 * Hands an alert to alertsUseCase.addAlert with the NOTIFICATION_CENTRE filter, which is the step
 * both alert delete paths run, after an optional 50 ms wait. Any failure is caught and shown as an
 * error snackbar with the delete error texts, replacing the snackbar job stored on the view model.
 */
package notificationcenter

import app.notices.AlertLevelFilter
import app.notices.AlertViewData
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import app.strings.StringKey
import app.components3.CardState as SnackbarData
import app.components3.SnackbarType

val openNotificationCentreTask: suspend (Boolean, NotificationCenterViewModel, AlertViewData) -> Unit =
    { delayFirst, viewModel, notification ->
        try {
            if (delayFirst) {
                delay(50.milliseconds)
            }

            viewModel.alertsUseCase.addAlert(
                notification,
                AlertLevelFilter.NOTIFICATION_CENTRE
            )
        } catch (t: Throwable) {
            // A 50 ms pause also comes before the error snackbar, whether or not the first wait
            // ran.
            delay(50.milliseconds)

            viewModel.job?.cancel(null)
            viewModel.job = SnackbarData.show(
                title = viewModel.i18n.get(
                    StringKey.NOTIFICATION_CENTER_DELETE_ERROR_TITLE
                ),
                subtitle = viewModel.i18n.get(
                    StringKey.NOTIFICATION_CENTER_DELETE_ERROR_MESSAGE
                ),
                type = SnackbarType.ERROR,
                coroutineScope = viewModel.coroutineScope,
                onShow = {}
            )
        }
    }
