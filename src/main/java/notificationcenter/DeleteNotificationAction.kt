/*
 * Deletes a notification, either at once or after a confirmation dialog. The immediate path logs a
 * delete_alert analytics event with tile position, button text and post age, then starts deletion
 * in the view model's coroutine scope. The confirmation path shows a dialog whose confirm button
 * holds a new immediate action for the same notification, so deletion happens only after the user
 * confirms.
 */
package notificationcenter

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.showDialog
import dialog.ActionButton as DialogButton
import dialog.AlertDialog as DialogModel
import kotlinx.coroutines.launch
import app.strings.StringKey
import app.notices.NotificationViewData as AppNotification
import app.ui.Timestamp2 as DateTimeConverter

/**
 * type is 0 or 1, set by the public constructors, which differ only in parameter order:
 * tilePositionValue first gives 0, viewModel first gives 1.
 */
class DeleteNotificationAction private constructor(
    private val type: Int,
    private val tilePositionValue: Int,
    private val viewModel: NotificationsCenterViewModelImpl,
    private val tilePosition: DateTimeConverter,
    private val notification: AppNotification
) : () -> Unit {

    /** Deletes the notification. */
    constructor(
        tilePositionValue: Int,
        viewModel: NotificationsCenterViewModelImpl,
        tilePosition: DateTimeConverter,
        notification: AppNotification
    ) : this(0, tilePositionValue, viewModel, tilePosition, notification)

    /** Asks for confirmation before deleting the notification. */
    constructor(
        viewModel: NotificationsCenterViewModelImpl,
        tilePositionValue: Int,
        tilePosition: DateTimeConverter,
        notification: AppNotification
    ) : this(1, tilePositionValue, viewModel, tilePosition, notification)

    override fun invoke() {
        when (type) {
            0 -> {
                val text: String =
                    viewModel.i18n.translate(StringKey.NOTIFICATION_CENTER_DELETE)
                val notificationTime: String = daysAgoText(
                    tilePosition.calculateDays(notification.date),
                    viewModel.i18n
                )
                Analytics.logEvent(
                    AnalyticsEvent(
                        "delete_alert",
                        mapOf(
                            "tile_position" to tilePositionValue.toString(),
                            "cta_text" to text,
                            "notification_post_time" to notificationTime
                        )
                    )
                )
                // Deletion is launched without waiting, so invoke returns before it finishes, and
                // the event is always logged first.
                viewModel.coroutineScope.launch {
                    deleteNotificationTask(true, viewModel, notification)
                }
            }

            else -> {
                val title = viewModel.i18n.translate(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE)
                val i18n = viewModel.i18n
                val message = i18n.translate(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_MESSAGE)
                val cancel = i18n.translate(StringKey.CANCEL)
                val confirm = i18n.translate(StringKey.NOTIFICATION_CENTER_DELETE_YES)
                // Putting tilePositionValue first selects the immediate-delete constructor;
                // swapping the first two arguments would reopen this dialog instead.
                val deleteAction = DeleteNotificationAction(
                    tilePositionValue,
                    viewModel,
                    tilePosition,
                    notification
                )
                val confirmButton = DialogButton(confirm, deleteAction)
                viewModel.showDialog(DialogModel(title, message, cancel, confirmButton))
            }
        }
    }
}
