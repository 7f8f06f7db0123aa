/*
 * Deletes one notification by id through the view model's use case and turns any failure into an
 * error snackbar instead of throwing. The view model's job field holds the current snackbar, so
 * each failure cancels the previous one before showing the next.
 */
package notificationcenter

import app.notices.NotificationViewData
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import app.strings.StringKey
import app.components3.CardState as SnackbarData
import app.components3.SnackbarType

val deleteNotificationTask: suspend (Boolean, NotificationCenterViewModel, NotificationViewData) -> Unit =
    { delayFirst, viewModel, notificationInfo ->
        try {
            if (delayFirst) {
                delay(50.milliseconds)
            }

            viewModel.notificationsCenterUseCase.deleteNotification(notificationInfo.id)
        } catch (t: Throwable) {
            delay(50.milliseconds)

            // Cancelling first leaves at most one error snackbar job stored on the view model.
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
