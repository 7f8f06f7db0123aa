package app.coroutines

import app.alerts.DebugFlagsRepository
import app.lookup.Analytics
import app.notices.AlertLevelFilter
import app.notices.AlertsHandler
import app.trips.timeline.DebugRepository
import app.trips.timeline.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import notify.model.NotificationService
import proto.encoding.api.SharedPrefsStore

class AlertsHandlerImpl @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val notificationService: NotificationService,
    private val debugRepository: DebugRepository,
    private val oneTrustWrapper: Analytics,
) : AlertsHandler {
    /**
     * Both flows and trackDismissedAlerts cast to DebugFlagsRepository, so injecting any other
     * DebugRepository throws ClassCastException on construction.
     */
    val dismissedAlertsFlow: Flow<Set<String>> =
        (debugRepository as DebugFlagsRepository).remindersDebugMode
    val dismissedCentreAlertsFlow: Flow<Set<String>> =
        (debugRepository as DebugFlagsRepository).i18nDebugMode
    /**
     * The when has no else, so adding an AlertLevelFilter value fails to compile until it is
     * mapped to its own dismissal key here.
     */
    fun trackDismissedAlerts(alertLevelFilter: AlertLevelFilter) {
        val c = (debugRepository as DebugFlagsRepository)
        (
            c.settings as SharedPrefsStore
        ).markDismissed(
                alert =
                when (alertLevelFilter) {
                    AlertLevelFilter.Active ->
                        "AlertsRepositoryImpl.dismissedAlerts"
                    AlertLevelFilter.Completed ->
                        "AlertsRepositoryImpl.dismissedNotificationCentreAlerts"
                },
            )
    }
}
