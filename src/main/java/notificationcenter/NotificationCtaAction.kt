/*
 * Handles a tap on a notification's call-to-action button. Both paths log a NotificationCtaEvent
 * with the action id, button text, post age and campaign name. They then navigate, either to an
 * important message or to an external URL. In both cases the notification is updated by id in the
 * button's coroutine scope right after navigation is requested.
 */
package notificationcenter

import app.analytics.Analytics
import analytics.events.NotificationCtaEvent
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.launch
import app.notices.NotificationViewData as AppNotification
import app.notices.OpenImportantMessage
import app.notices.NotificationAction
import app.notices.OpenWebView
import app.ui.Timestamp2 as DateTimeConverter

/**
 * type 0 expects an OpenImportantMessage and any other value an OpenWebView. A mismatched action throws
 * ClassCastException when invoked.
 */
class NotificationCtaAction(
    private val actionId: Int,
    private val button: VMDButtonViewModelImpl<VMDTextContent>,
    private val viewModel: NotificationsCenterViewModelImpl,
    private val tilePosition: DateTimeConverter,
    private val notification: AppNotification,
    private val action: NotificationAction,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val ctaText: String =
                    button.content.text
                val n: String = daysAgoText(
                    tilePosition.calculateDays(notification.date),
                    viewModel.i18n
                )
                Analytics.logLazyEvent(
                    NotificationCtaEvent(
                        actionId,
                        0,
                        ctaText,
                        n,
                        notification.campaignName
                    )
                )
                // The callback refreshes notifications in the view model's scope; when it runs is
                // up to navigateToNavigationData.
                viewModel.navigateToNavigationData((action as OpenImportantMessage).importantMessageViewData) {
                    viewModel.coroutineScope.launch { viewModel.notificationsCenterUseCase.refreshNotifications() }
                }
                // Launched in the button's scope, not the view model's, and without waiting for
                // navigation or the refresh.
                button.coroutineScope.launch {
                    viewModel.notificationsCenterUseCase.updateNotification(notification.id)
                }
            }

            else -> {
                val ctaText2: String =
                    button.content.text
                val n2: String = daysAgoText(
                    tilePosition.calculateDays(notification.date),
                    viewModel.i18n
                )
                // Same event fields as the first branch, including 0 as the second argument.
                Analytics.logLazyEvent(
                    NotificationCtaEvent(
                        actionId,
                        0,
                        ctaText2,
                        n2,
                        notification.campaignName
                    )
                )
                // The url comes from the OpenWebView cast; the remaining arguments are null, false
                // and null.
                viewModel.navigateToExternalUrl((action as OpenWebView).url, null, false, null)
                button.coroutineScope.launch {
                    viewModel.notificationsCenterUseCase.updateNotification(notification.id)
                }
            }
        }
    }
}
