/*
 * Builds the notifications centre's screen model: a translated title, a close button that runs the
 * given cancel callback, and a row list fed by combining the notifications flow from
 * ConsentDataSource with the notification-centre alerts flow from ConsentNavigator. After both
 * flows have a value, each emission from either one rebuilds the whole row list. The list shows a
 * spacer while loading, an error row with a retry when neither source has data, or an empty-state
 * row when both are empty; otherwise it shows alert rows and then message rows. Each row's buttons
 * are bound to action objects that receive this view model, the row's index, its entry and the
 * moment the row was built. onAppear marks the centre seen and refreshes the notifications on each
 * appearance, and trackScreenView logs a screen_view event.
 */
package notificationcenter

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import androidx.core.text.HtmlCompat
import app.datetime.DateTimeProvider
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.strings.StringKey
import app.models.types.AlertLevel
import app.notices.AlertLevelFilter
import app.notices.ConsentNavigator
import app.notices.ConsentDataSource
import app.notices.AlertViewData
import app.notices.NotificationViewData
import app.notices.OpenImportantMessage
import app.notices.OpenWebView
import app.result2.unwrapValue
import app.viewmodels.AccessibleImageContent
import app.viewmodels.ErrorViewModel

/**
 * The two sources are kept as public properties, while the date provider and the cancel callback
 * are only captured by the list and the close button. The base class gets null as its first
 * argument and shares the same coroutine scope.
 */
class NotificationsCenterViewModelImpl(
    val i18N: I18n,
    viewModelFactory: ViewModelFactory,
    val notificationsCenterUseCase: ConsentDataSource,
    val alertsUseCase: ConsentNavigator,
    dateTimeProvider: DateTimeProvider,
    cancelAction: () -> Unit,
    coroutineScope: CoroutineScope
) : BaseBannerViewModel(null, viewModelFactory, coroutineScope) {

    var job: Job? = null

    /**
     * Built once at construction from the translated title key.
     */
    val title = VMDComponents.Text.withContent(
        i18N.text(StringKey.NOTIFICATION_CENTER_TITLE),
        coroutineScope
    )

    /**
     * A tap only runs cancelAction; the view model does no cleanup of its own here.
     */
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
        list.bindElements(
                combine(
                    notificationsCenterUseCase.observeNotifications(),
                    alertsUseCase.observeAlerts(AlertLevelFilter.NOTIFICATION_CENTRE)
                ) { notifications, alerts ->
                    @Suppress("UNCHECKED_CAST")
                    val notificationEntries = notifications.unwrapValue() as List<NotificationViewData>?
                    @Suppress("UNCHECKED_CAST")
                    val alertEntries = alerts.unwrapValue() as List<AlertViewData>?
                    // Branch order matters. The pending check comes first, so a source still
                    // loading shows the spacer and never the error or empty state.
                    when {
                        // Either source still loading
                        notifications.isPendingEmpty(true) || alerts.isPendingEmpty(true) -> listOf(SpacerRowItem)

                        // Neither source produced data
                        alertEntries == null && notificationEntries == null -> {
                            // A new ErrorViewModel is built on each emission that lands in this
                            // branch, so its retry action is set again each time.
                            val errorViewModel = ErrorViewModel(
                                i18N,
                                coroutineScope,
                                message = i18N.text(StringKey.ERROR_GENERIC)
                            )
                            // Retry launches observe() on the view model's scope, so the error row
                            // does not wait for it to finish.
                            errorViewModel.button.action = {
                                coroutineScope.launch {
                                    // Only the notifications source is asked to refresh; the
                                    // alerts source is not called again, and the result of this
                                    // call is not used to change the list.
                                    notificationsCenterUseCase.refreshNotifications()
                                }
                            }
                            // The error row replaces all other rows, so no partial list is shown
                            // next to it.
                            listOf(ErrorItem(errorViewModel))
                        }

                        // The empty state needs both sources present and both empty. If one is
                        // null and the other is empty, the else branch builds an empty list.
                        notificationEntries != null && notificationEntries.isEmpty() &&
                                alertEntries != null && alertEntries.isEmpty() -> {
                            // A single row with the no-message icon, title and message stands for
                            // the whole list.
                            listOf(
                                EmptyItem(
                                    icon = IconResource.NOTIFICATION_NO_MESSAGE_ICON,
                                    title = i18N.text(StringKey.NOTIFICATION_CENTER_NO_MESSAGE_TITLE),
                                    message = i18N.text(StringKey.NOTIFICATION_CENTER_NO_MESSAGE_MESSAGE)
                                )
                            )
                        }

                        else -> {
                            // Alerts are always added before notifications, so alerts stay at the
                            // top whatever the dates are.
                            buildList<RowItem> {
                                // index counts within the alerts only: with 2 alerts and 3
                                // notifications, the alerts get 0 and 1 and the notifications get
                                // 0, 1 and 2, although the notifications sit at list positions 2
                                // to 4.
                                alertEntries?.forEachIndexed { index, alert ->
                                    val now = dateTimeProvider.now()
                                    add(
                                        alert.run {
                                            // The title is shown as given, but the delete button's
                                            // spoken label strips the title's HTML markup with
                                            // HtmlCompat first. The swipe and read-more buttons
                                            // are both wired by ButtonTextImageBinder and differ
                                            // only in the last argument, 0 or 1. The row
                                            // identifier is the alert's hashCode as text.
                                            AlertItem(
                                                style = when (level) {
                                                    // Only HIGH gets the high style; LOW and the unknown
                                                    // level both fall back to the low style.
                                                    AlertLevel.HIGH -> AlertStyle.HIGH
                                                    AlertLevel.LOW,
                                                    AlertLevel.UNKNOWN__ -> AlertStyle.LOW
                                                },
                                                icon = IconResource.GREY_WARNING,
                                                title = title,
                                                date = publishStartAt?.let {
                                                    // For an alert published three UTC days before now,
                                                    // calculateDays gives 3, so formatCount is called
                                                    // with TIME_SPAN_DAY and value 3. The same day, or a
                                                    // start date in the future, gives 0 or less and
                                                    // shows TODAY. An alert with no publishStartAt gets
                                                    // no date at all.
                                                    daysAgoText(now.calculateDays(it), i18N)
                                                },
                                                deleteButton = VMDButtonViewModelImpl(
                                                    coroutineScope,
                                                    AccessibleImageContent(
                                                        IconResource.TRASH_CAN_ICON,
                                                        "${i18N.text(StringKey.ACCESSIBILITY_DELETE_NOTIFICATION)}, ${
                                                            HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                                                        }"
                                                    )
                                                ).apply {
                                                    // dismiss is called directly from the action.
                                                    // Notification removal, by contrast, is launched in
                                                    // a coroutine.
                                                    action = DeleteConfirmationAction(this@NotificationsCenterViewModelImpl, index, alert, now)
                                                },
                                                swipeToDeleteButton = VMDComponents.Button.withTextImage(
                                                    VMDTextImagePairContent(
                                                        i18N.text(StringKey.NOTIFICATION_CENTER_DELETE),
                                                        IconResource.BIG_TRASH_CAN_ICON
                                                    ),
                                                    coroutineScope
                                                ).also(ButtonTextImageBinder(index, alert, this@NotificationsCenterViewModelImpl, now, 0)),
                                                action = buttonWithText(i18N.text(StringKey.ALERT_READ_MORE)).also(ButtonTextImageBinder(index, alert, this@NotificationsCenterViewModelImpl, now, 1)),
                                                identifier = alert.hashCode().toString()
                                            )

                                        }
                                    )
                                }

                                // Runs after the alert loop, so message rows always follow the
                                // alert rows, whatever their dates.
                                notificationEntries?.forEachIndexed { index, notification ->
                                    val now = dateTimeProvider.now()
                                    add(
                                        element = notification.run {
                                            // Unlike an alert, a notification always has a date,
                                            // and its title goes into the delete label without
                                            // HTML stripping. The action button's text comes from
                                            // the OpenWebView action's own title, or from a fixed
                                            // translation for OpenImportantMessage, and
                                            // ButtonTextBinder tells the two apart by its last
                                            // argument, 0 or 1. The row identifier is the
                                            // notification's id.
                                            MessageItem(
                                                isNew = isNew,
                                                title = title,
                                                date = daysAgoText(now.calculateDays(date), i18N),
                                                deleteButton = VMDButtonViewModelImpl(
                                                    coroutineScope,
                                                    AccessibleImageContent(
                                                        IconResource.TRASH_CAN_ICON,
                                                        "${i18N.text(StringKey.ACCESSIBILITY_DELETE_NOTIFICATION)}, $title"
                                                    )
                                                ).apply {
                                                    // A tap on the delete icon uses
                                                    // DeleteNotificationAction, while the swipe button
                                                    // gets DeleteNotificationAction2, which is also
                                                    // handed the swipe button itself.
                                                    action = DeleteNotificationAction(this@NotificationsCenterViewModelImpl, index, now, notification)
                                                },
                                                swipeToDeleteButton = VMDComponents.Button.withTextImage(
                                                    VMDTextImagePairContent(
                                                        i18N.text(StringKey.NOTIFICATION_CENTER_DELETE),
                                                        IconResource.BIG_TRASH_CAN_ICON
                                                    ),
                                                    coroutineScope
                                                ).also { it.action = DeleteNotificationAction2(index, it, this@NotificationsCenterViewModelImpl, now, notification) },
                                                action = when (action) {
                                                    is OpenWebView -> VMDComponents.Button.withText(
                                                        (action as OpenWebView).title,
                                                        coroutineScope
                                                    ).also(ButtonTextBinder(index, this@NotificationsCenterViewModelImpl, now, notification, action, 0))

                                                    is OpenImportantMessage -> VMDComponents.Button.withText(
                                                        i18N.text(StringKey.IMPORTANT_MESSAGE_READ_MORE),
                                                        coroutineScope
                                                    ).also(ButtonTextBinder(index, this@NotificationsCenterViewModelImpl, now, notification, action, 1))

                                                    // A notification without an action gets no level
                                                    // button.
                                                    null -> null
                                                },
                                                message = description,
                                                identifier = id
                                            )

                                        }
                                    )
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * super.onAppear runs first, then the notifications are reloaded every time the screen
     * appears, not only on the first appearance.
     */
    override fun onAppear() {
        // The base class's appear handling runs before the refresh is started.
        super.onAppear()
        // Both calls run in one launched coroutine, so onAppear returns before either one
        // finishes, and the refresh starts only after markNotificationsCenterSeen has returned.
        coroutineScope.launch {
            // The centre counts as seen from now on; its list waits for a last-seen date.
            notificationsCenterUseCase.markNotificationsCenterSeen()
            notificationsCenterUseCase.refreshNotifications()
        }
    }

    /**
     * Analytics.session is read at each call, so each event carries the session's parameters as
     * they are at that moment. If a session parameter is also named screen_name, it overrides the
     * fixed value, because the right-hand map wins in the plus.
     */
    override fun trackScreenView() {
        val session = Analytics.session
        // The screen name is a fixed string and is sent together with the current session's
        // parameter.
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Notification Centre") + session.toParameters()
            )
        )
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
