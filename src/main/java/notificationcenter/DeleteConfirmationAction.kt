/*
 * Handles deleting an alert, either at once or after a confirmation dialog. The two public
 * constructors take the same arguments in a different order, and that order alone sets the mode.
 * The dialog's yes button builds a new instance through the tile-position-first constructor, so
 * confirming runs the direct path with the same alert.
 */
package notificationcenter

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.showDialog
import app.notices.AlertViewData
import app.ui.Timestamp2
import dialog.ActionButton
import dialog.AlertDialog
import kotlinx.coroutines.launch
import app.strings.StringKey

// Mode 0 deletes the alert, mode 1 asks for confirmation first.
class DeleteConfirmationAction private constructor(
    val viewModel: NotificationCenterViewModel,
    val tilePosition: Int,
    val notification: AlertViewData,
    val dateFormatter: Timestamp2,
    val __mode: Int
) : () -> Unit {
    override fun invoke() {
        when (__mode) {
            0 -> {
                // The logged cta_text is always the localized delete label, not the label of the
                // pressed button. The post time is the days-ago text for publishStartAt, or an
                // empty string when that is null.
                Analytics.logEvent(
                    AnalyticsEvent(
                        "delete_alert",
                        mapOf(
                            "tile_position" to tilePosition.toString(),
                            "cta_text" to viewModel.i18n.get(StringKey.NOTIFICATION_CENTER_DELETE),
                            "notification_post_time" to (notification.publishStartAt?.let {
                                daysAgoText(
                                    dateFormatter.calculateDays(it),
                                    viewModel.i18n
                                )
                            }.orEmpty())
                        )
                    )
                )

                // The work runs in the view model's scope, so invoke returns before it ends.
                // Passing true makes the task wait 50 ms before handing the alert to
                // alertsUseCase.addAlert.
                viewModel.coroutineScope.launch {
                    openNotificationCentreTask(
                        true,
                        viewModel,
                        notification
                    )
                }
            }

            else -> {
                // This path logs and changes nothing itself; logging and deletion happen only in
                // the instance built for the yes button.
                viewModel.showDialog(
                    AlertDialog(
                        viewModel.i18n.get(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_TITLE),
                        viewModel.i18n.get(StringKey.NOTIFICATION_CENTER_DELETE_CONFIRMATION_MESSAGE),
                        viewModel.i18n.get(StringKey.CANCEL),
                        ActionButton(
                            viewModel.i18n.get(StringKey.NOTIFICATION_CENTER_DELETE_YES),
                            DeleteConfirmationAction(
                                tilePosition,
                                viewModel,
                                notification,
                                dateFormatter
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Tile position first fixes mode 0, the direct delete.
     */
    constructor(tilePosition: Int, viewModel: NotificationCenterViewModel, notification: AlertViewData, dateFormatter: Timestamp2) : this(
        viewModel,
        tilePosition,
        notification,
        dateFormatter,
        0
    )

    /**
     * View model first fixes mode 1, the dialog. Swapping the first two arguments at a call site
     * switches the behavior without any compile error.
     */
    constructor(viewModel: NotificationCenterViewModel, tilePosition: Int, notification: AlertViewData, dateFormatter: Timestamp2) : this(
        viewModel,
        tilePosition,
        notification,
        dateFormatter,
        1
    )
}
