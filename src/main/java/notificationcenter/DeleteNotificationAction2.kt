/*
 * Runs the click of a notification-center tile button. It logs an event built from the tile
 * position, the button text and how many days ago the item was posted, then opens help or starts a
 * deletion in the view model's scope. _data is held as Any and cast back by mode, so the
 * constructor used decides both the mode and what _data must be.
 */
package notificationcenter

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.notices.AlertViewData
import app.notices.NotificationViewData
import analytics.events.NotificationCtaEvent
import app.ui.Timestamp2
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlinx.coroutines.launch

// Mode 0 tracks the CTA of an alert tile, mode 1 deletes an alert, mode 2 deletes a notification.
class DeleteNotificationAction2 private constructor(
    val tilePosition: Int,
    val button: VMDButtonViewModelImpl<*>,
    val viewModel: NotificationCenterViewModel,
    val dateFormatter: Timestamp2,
    val _data: Any,
    val __mode: Int
) : () -> Unit {
    override fun invoke() {
        when (__mode) {
            0 -> {
                // Mode 0 needs plain text content; a text-and-image button here would throw
                // ClassCastException.
                val buttonText = (button.content as VMDTextContent).text
                val alert = _data as AlertViewData
                // Only this mode logs through logLazyEvent. The days-ago text falls back to an
                // empty string when publishStartAt is null.
                Analytics.logLazyEvent(
                    NotificationCtaEvent(
                        tilePosition,
                        0,
                        buttonText,
                        alert.publishStartAt?.let {
                            daysAgoText(
                                dateFormatter.calculateDays(it),
                                viewModel.i18n
                            )
                        }.orEmpty(),
                        alert.title
                    )
                )

                // Navigation follows the logging directly on the calling thread, with no
                // coroutine.
                viewModel.navigateToHelp(alert)
            }

            1 -> {
                // The delete modes read the label from text-and-image content, so the logged
                // cta_text is whatever the button shows.
                val buttonText = (button.content as VMDTextImagePairContent).text
                val alert = _data as AlertViewData
                Analytics.logEvent(
                    AnalyticsEvent(
                        "delete_alert",
                        mapOf(
                            "tile_position" to tilePosition.toString(),
                            "cta_text" to buttonText,
                            "notification_post_time" to (alert.publishStartAt?.let {
                                daysAgoText(
                                    dateFormatter.calculateDays(it),
                                    viewModel.i18n
                                )
                            }.orEmpty())
                        )
                    )
                )

                // Passing false skips the task's first 50 ms wait. Failures end as a snackbar
                // inside the task and never reach this method.
                viewModel.coroutineScope.launch {
                    openNotificationCentreTask(
                        false,
                        viewModel,
                        alert
                    )
                }
            }

            else -> {
                // The event name is delete_alert here too, so deleting a notification and deleting
                // an alert log under one name.
                val buttonText = (button.content as VMDTextImagePairContent).text
                // date is used with no null check, unlike publishStartAt for alerts, so
                // notification_post_time is always filled.
                val notificationInfo = _data as NotificationViewData
                Analytics.logEvent(
                    AnalyticsEvent(
                        "delete_alert",
                        mapOf(
                            "tile_position" to tilePosition.toString(),
                            "cta_text" to buttonText,
                            "notification_post_time" to daysAgoText(
                                dateFormatter.calculateDays(notificationInfo.date),
                                viewModel.i18n
                            )
                        )
                    )
                )

                viewModel.coroutineScope.launch {
                    deleteNotificationTask(
                        false,
                        viewModel,
                        notificationInfo
                    )
                }
            }
        }
    }

    constructor(tilePosition: Int, button: VMDButtonViewModelImpl<*>, viewModel: NotificationCenterViewModel, dateFormatter: Timestamp2, _data: NotificationViewData) : this(
        tilePosition,
        button,
        viewModel,
        dateFormatter,
        _data as Any,
        2
    )

    /**
     * This alert constructor passes the mode through, and only 0 and 1 suit an alert. Any other
     * value reaches the else branch, whose cast to NotificationViewData throws.
     */
    constructor(tilePosition: Int, button: VMDButtonViewModelImpl<*>, _data: AlertViewData, viewModel: NotificationCenterViewModel, dateFormatter: Timestamp2, __mode: Int) : this(
        tilePosition,
        button,
        viewModel,
        dateFormatter,
        _data as Any,
        __mode
    )
}
