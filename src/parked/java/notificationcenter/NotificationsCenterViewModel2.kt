package notificationcenter

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.lansano.otpublishers.headless.Internal.Network.k
import com.lansano.otpublishers.headless.UI.UIProperty.A
import com.lansano.otpublishers.headless.UI.extensions.n
import datetime.DateTimeProvider
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.strings.StringKey
import notices.AlertLevel
import app.notices.AlertLevelFilter
import app.notices.ConsentNavigator
import notices.NotificationRepository2
import app.notices.OpenImportantMessage
import app.notices.OpenWebView
import results.valueOrNull
import app.viewmodels.AccessibleImageContent
import app.viewmodels.ErrorViewModel

internal class NotificationsCenterViewModel2(
    private val i18N: I18n,
    viewModelFactory: ViewModelFactory,
    private val notificationsCenterUseCase: NotificationRepository2,
    private val alertsUseCase: ConsentNavigator,
    dateTimeProvider: DateTimeProvider,
    cancelAction: () -> Unit,
    coroutineScope: CoroutineScope
) : BaseBannerViewModel(null, viewModelFactory, coroutineScope) {

    var job: Job? = null

    val title = VMDComponents.Text.withContent(
        i18N.text(StringKey.NOTIFICATION_CENTER_TITLE),
        coroutineScope
    )

    val closeButton = VMDComponents.Button.withImage(
        IconResource.CLOSE_ICON,
        coroutineScope
    ) { cancelAction() }

    /**
     * The list is rebuilt whenever either flow emits. combine emits nothing until both the
     * notifications flow and the alerts flow have produced at least one value, so the list stays
     * unbound until then.
     */
    val notificationList = VMDListViewModelImpl<VMDIdentifiableContent>(coroutineScope).also { list ->
        list.bindElementsAnimated(
            k(
                combine(
                    notificationsCenterUseCase.notifications(),
                    alertsUseCase.alertsFlow(AlertLevelFilter.NOTIFICATION_CENTRE)
                ) { notifications, alerts ->
                    val notificationEntries = notifications.valueOrNull()
                    val alertEntries = alerts.valueOrNull()
                    // Branch order matters. The pending check comes first, so a source still
                    // loading shows the spacer and never the error or empty state.
                    when {
                        // Either source still loading
                        notifications.isPendingEmpty(true) || alerts.isPendingEmpty(true) -> listOf(SpacerRowItem)

                        // Neither source produced data
                        alertEntries == null && notificationEntries == null -> {
                            val errorViewModel = ErrorViewModel(
                                i18N,
                                coroutineScope,
                                message = i18N.text(StringKey.ERROR_GENERIC)
                            )
                            // Retry launches observe() on the view model's scope, so the error row
                            // does not wait for it to finish.
                            errorViewModel.actionButton.action = {
                                coroutineScope.launch {
                                    notificationsCenterUseCase.observe()
                                }
                            }
                            listOf(ErrorItem(errorViewModel))
                        }

                        // The empty state needs both sources present and both empty. If one is
                        // null and the other is empty, the else branch builds an empty list.
                        notificationEntries != null && notificationEntries.isEmpty() &&
                                alertEntries != null && alertEntries.isEmpty() -> {
                            listOf(
                                EmptyItem(
                                    imageContent = IconResource.NOTIFICATION_NO_MESSAGE_ICON,
                                    title = i18N.text(StringKey.NOTIFICATION_CENTER_NO_MESSAGE_TITLE),
                                    message = i18N.text(StringKey.NOTIFICATION_CENTER_NO_MESSAGE_MESSAGE)
                                )
                            )
                        }

                        else -> {
                            // Alerts are always added before notifications, so alerts stay at the
                            // top whatever the dates are.
                            buildList<VMDIdentifiableContent> {
                                alertEntries?.forEachIndexed { _, alert ->
                                    val now = dateTimeProvider.now()
                                    add(
                                        alert.run {
                                            AlertItem(
                                                alertStyle = when (level) {
                                                    AlertLevel.GOVERNMENT -> AlertStyle.HIGH
                                                    AlertLevel.PRIVACY,
                                                    AlertLevel.INFO -> AlertStyle.LOW
                                                },
                                                badgeImage = IconResource.GREY_WARNING,
                                                title = title,
                                                badgePublishDate = publishStartAt?.let {
                                                    n(now.calculateDays(it), i18N)
                                                },
                                                deleteButton = VMDButtonViewModelImpl(
                                                    coroutineScope,
                                                    AccessibleImageContent(
                                                        imageContent = IconResource.TRASH_CAN_ICON,
                                                        altText = "${i18N.text(StringKey.ACCESSIBILITY_DELETE_NOTIFICATION)}, ${
                                                            A(title)
                                                        }"
                                                    )
                                                ).apply {
                                                    // dismiss is called directly from the action.
                                                    // Notification removal, by contrast, is launched in
                                                    // a coroutine.
                                                    action = { alertsUseCase.dismiss(alert) }
                                                },
                                                deleteConfirmationAction = VMDComponents.Button.withTextImage(
                                                    VMDTextImagePairContent(
                                                        i18N.text(StringKey.NOTIFICATION_CENTER_DELETE),
                                                        IconResource.BIG_TRASH_CAN_ICON
                                                    ),
                                                    coroutineScope
                                                ) { alertsUseCase.dismiss(alert) },
                                                button = buttonWithText(i18N.text(StringKey.ALERT_READ_MORE)) {
                                                    alertsUseCase.open(alert)
                                                },
                                                id = alert.hashCode().toString()
                                            )

                                        }
                                    )
                                }

                                notificationEntries?.forEachIndexed { _, notification ->
                                    val now = dateTimeProvider.now()
                                    add(
                                        element = notification.run {
                                            MessageItem(
                                                isNew = isNew,
                                                title = title,
                                                notificationDate = n(now.calculateDays(date), i18N),
                                                deleteButton = VMDButtonViewModelImpl(
                                                    coroutineScope,
                                                    AccessibleImageContent(
                                                        imageContent = IconResource.TRASH_CAN_ICON,
                                                        altText = "${i18N.text(StringKey.ACCESSIBILITY_DELETE_NOTIFICATION)}, $title"
                                                    )
                                                ).apply {
                                                    action = {
                                                        coroutineScope.launch {
                                                            // Removal runs in a coroutine on the view model's
                                                            // scope, so the tap returns before the repository
                                                            // finishes.
                                                            notificationsCenterUseCase.remove(notification.id)
                                                        }
                                                    }
                                                },
                                                readMoreButton = VMDComponents.Button.withTextImage(
                                                    VMDTextImagePairContent(
                                                        i18N.text(StringKey.NOTIFICATION_CENTER_DELETE),
                                                        IconResource.BIG_TRASH_CAN_ICON
                                                    ),
                                                    coroutineScope
                                                ) {
                                                    coroutineScope.launch {
                                                        notificationsCenterUseCase.remove(notification.id)
                                                    }
                                                },
                                                notificationLevelButton = when (action) {
                                                    is OpenWebView -> VMDComponents.Button.withText(
                                                        (action as OpenWebView).title,
                                                        coroutineScope
                                                    ) { notificationsCenterUseCase.open(notification) }

                                                    is OpenImportantMessage -> VMDComponents.Button.withText(
                                                        i18N.text(StringKey.IMPORTANT_MESSAGE_READ_MORE),
                                                        coroutineScope
                                                    ) { notificationsCenterUseCase.open(notification) }

                                                    // A notification without an action gets no level
                                                    // button.
                                                    null -> null
                                                },
                                                message = description,
                                                id = id
                                            )

                                        }
                                    )
                                }
                            }
                        }
                    }
                },
                VMDAnimation.Tween()
            )
        )
    }

    /**
     * super.onAppear runs first, then the notifications are reloaded every time the screen
     * appears, not only on the first appearance.
     */
    override fun onAppear(coroutineScope: CoroutineScope) {
        super.onAppear(coroutineScope)
        coroutineScope.launch {
            notificationsCenterUseCase.reload()
        }
    }

    override fun trackScreenView() {
        val session = Analytics.session
        // The screen name is a fixed string and is sent together with the current session's
        // parameter.
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Notification Centre", session.toParameter())
            )
        )
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
