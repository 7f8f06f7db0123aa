/*
 * Loads each alert level's dismissed-alert records from settings when the repository is built, and
 * publishes them as state flows. Construction runs pruneDismissedAlerts twice, home first and then
 * notification centre. Each run reads that level's JSON, drops records whose publish end has
 * passed, writes the shorter list back and seeds the matching flow. The settings and clock are
 * therefore used during construction.
 */
package app.alerts

import app.cache.apollo.ApolloPageCache
import app.notices.AlertLevelFilter
import app.datetime.DateTimeProvider
import app.trips.timeline.AlertHasher
import app.trips.timeline.AlertsRepository
import com.soywiz.klock.DateFormat
import proto.encoding.api.SharedPrefsStore as Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AlertsRepositoryImpl(
        val dataSource: ApolloPageCache,
        val settings: Settings,
        private val dateTimeProvider: DateTimeProvider,
    val hashingAlgorithm: AlertHasher
) : AlertsRepository {
    val homeAlerts = MutableStateFlow(pruneDismissedAlerts(AlertLevelFilter.HOME))
    val notificationCentreAlerts = MutableStateFlow(
        pruneDismissedAlerts(
            AlertLevelFilter.NOTIFICATION_CENTRE,
        )
    )

    /**
     * Keeps records with no end date, and records ending after dateTimeProvider.now(); drops the
     * rest.
     */
    private fun pruneDismissedAlerts(level: AlertLevelFilter): List<DismissedAlert> {
        val key = when (level) {
            AlertLevelFilter.HOME -> "AlertsRepositoryImpl.dismissedAlerts"
            AlertLevelFilter.NOTIFICATION_CENTRE -> "AlertsRepositoryImpl.dismissedNotificationCentreAlerts"
        }

        // Retrieve from settings and deserialise
        val defaultTopLevel = DismissedAlerts(listOf())
        val defaultTopLevelJson = Json.encodeToString(defaultTopLevel)
        // A missing key decodes as an empty list, so a first launch yields no dismissed alerts.
        val defaultTopLevelJsonStr = settings.getString(key) ?: defaultTopLevelJson
        val topLevel = Json.decodeFromString<DismissedAlerts>(defaultTopLevelJsonStr)

        val filtered = topLevel.alerts.filter { dismissedAlert ->
            // Alerts with no end date stick around forever
            val publishEndAt = dismissedAlert.publishEndAt ?: return@filter true

            // An end date that does not match publishDateParser is treated as expired and removed.
            val publishEnd = publishDateParser.tryParse(publishEndAt, false) ?: return@filter false
            // If the alert is dismissed but it's too late
            // (i.e. the current time is after the end time)
            // then remove it from the settings
            publishEnd > dateTimeProvider.now()
        }

        // Writes back on every call, even when nothing was filtered out.
        settings.putString(
            key,
            Json.encodeToString(
                DismissedAlerts(filtered)
            )
        )

        return filtered
    }

    @Serializable
    data class DismissedAlerts(val alerts: List<DismissedAlert>)

    @Serializable
    data class DismissedAlert(val publishEndAt: String?, val hash: String)

    companion object {
        val publishDateParser = DateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    }
}
