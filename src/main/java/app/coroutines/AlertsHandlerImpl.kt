/*
 * Bridges AlertsHandler to a debug-flags repository: it republishes two of that repository's
 * Boolean flows and clears the stored dismissed-alert list for one alert level. Every member casts
 * debugRepository to DebugFlagsRepository. The two flow properties make that cast during
 * construction, so any other injected implementation fails as soon as the handler is built.
 */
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
    val deviceRepository: DeviceRepository,
    val notificationService: NotificationService,
    val debugRepository: DebugRepository,
    val oneTrustWrapper: Analytics,
) : AlertsHandler {
    override val dismissedAlertsFlow: Flow<Boolean> =
        (debugRepository as DebugFlagsRepository).remindersDebugMode
    override val dismissedCentreAlertsFlow: Flow<Boolean> =
        (debugRepository as DebugFlagsRepository).i18nDebugMode
    override fun trackDismissedAlerts(alertLevelFilter: AlertLevelFilter) {
        val c = (debugRepository as DebugFlagsRepository)
        // Drops the stored list of the level's hidden alerts, so they show again.
        (
            c.settings as SharedPrefsStore
        ).remove(
                when (alertLevelFilter) {
                    // There is no else branch, so the when must cover every filter level, each
                    // mapped to its own settings key.
                    AlertLevelFilter.HOME ->
                        "AlertsRepositoryImpl.dismissedAlerts"
                    AlertLevelFilter.NOTIFICATION_CENTRE ->
                        "AlertsRepositoryImpl.dismissedNotificationCentreAlerts"
                },
            )
    }
}
