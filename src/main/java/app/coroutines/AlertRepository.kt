/*
 * Records dismissed alerts and serves the published alerts with those dismissals applied, all
 * through the concrete AlertsRepositoryImpl that the constructor's repository is cast to. addAlert
 * appends a hashed entry to the in-memory dismissed list for the chosen filter and saves the whole
 * list as JSON in settings. observeAlerts combines the cached alert query with that same list, so
 * a new dismissal reaches the observed stream. refreshAlerts sends the same query with
 * REFRESH_CACHE and waits for one result, while observeAlerts reads it with USE_CACHE.
 */
package app.coroutines

import app.cache2.FetchPolicy
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.alerts.AlertsRepositoryImpl
import app.alerts.GatedFlow
import app.alerts.MapResultCoroutine
import app.flow.mapResult
import app.notices.AlertLevelFilter
import app.notices.AlertViewData
import app.notices.ConsentNavigator
import app.datetime.DateTimeProvider
import app.trips.timeline.AlertsRepository
import app.flight3.AlertsQuery
import app.flight.adapter.AlertsAdapter as AlertsQueryDataAdapter
import app.result.Result
import com.soywiz.klock.format
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class AlertRepository(
    val repository: AlertsRepository,
    val dateTimeProvider: DateTimeProvider
) : ConsentNavigator {

    override fun addAlert(alertViewData: AlertViewData, alertType: AlertLevelFilter) {
        // Throws ClassCastException if repository is any other AlertsRepository; each method in
        // this class repeats the same cast.
        val alertsRepository = repository as AlertsRepositoryImpl
        val dismissedAlerts = when (alertType) {
            AlertLevelFilter.HOME -> alertsRepository.homeAlerts
            AlertLevelFilter.NOTIFICATION_CENTRE -> alertsRepository.notificationCentreAlerts
        }
        val date = alertViewData.publishEndAt
        // A null publishEndAt leaves the stored date null, and null is also what goes into the
        // hash for that field.
        val formattedDate = date?.let { AlertsRepositoryImpl.publishDateParser.format(it) }
        // A new list is built from the current value and assigned whole below, rather than the
        // current list being changed in place; dismissing the same alert twice appends two
        // entries.
        val updatedAlerts = dismissedAlerts.value.toMutableList()
        updatedAlerts.add(
            AlertsRepositoryImpl.DismissedAlert(
                formattedDate,
                alertsRepository.hashingAlgorithm.computeHash(
                    alertViewData.level,
                    alertViewData.publishStartAt,
                    date,
                    alertViewData.title,
                    alertViewData.description
                )
            )
        )
        dismissedAlerts.value = updatedAlerts

        // Each filter has its own settings key, matching the list picked above, and the full list
        // is rewritten under that key on every call.
        val preferenceKey = when (alertType) {
            AlertLevelFilter.HOME -> "AlertsRepositoryImpl.dismissedAlerts"
            AlertLevelFilter.NOTIFICATION_CENTRE -> "AlertsRepositoryImpl.dismissedNotificationCentreAlerts"
        }
        val json = Json.encodeToString(
            AlertsRepositoryImpl.DismissedAlerts.serializer(),
            AlertsRepositoryImpl.DismissedAlerts(updatedAlerts)
        )
        alertsRepository.settings.putString(preferenceKey, json)
    }

    override fun observeAlerts(alertType: AlertLevelFilter): Flow<Result<List<AlertViewData>>> {
        val alertsRepository = repository as AlertsRepositoryImpl
        val request = CacheRequest(
            AlertsQuery(),
            AlertsQueryDataAdapter::toJson,
            AlertsQueryDataAdapter::fromJson,
            "31a0f90e855078f2bba4091e56b3eef12b6d80f9156110d94ca7b2d50cbd6549",
            FetchPolicy.USE_CACHE
        )
        // The first commit's ExcursionAdapter2: the alerts published now, as view data.
        val alerts = alertsRepository.dataSource.fetch(request).mapResult { ExcursionAdapter2(dateTimeProvider).adapt(((it as ExpiringValue<*>).value as AlertsQuery.Data).alerts.result) }
        val dismissedAlertsPart = when (alertType) {
            AlertLevelFilter.HOME -> alertsRepository.homeAlerts
            AlertLevelFilter.NOTIFICATION_CENTRE -> alertsRepository.notificationCentreAlerts
        }

        // An emission from either the alert query or the dismissed list produces a new combined
        // result, which AlertsMapper then maps with this repository.
        return combine(alerts, dismissedAlertsPart, MapResultCoroutine(alertsRepository))
            .mapResult(AlertsMapper(this))
    }

    override suspend fun refreshAlerts() {
        val alertsRepository = repository as AlertsRepositoryImpl
        val request = CacheRequest(
            AlertsQuery(),
            AlertsQueryDataAdapter::toJson,
            AlertsQueryDataAdapter::fromJson,
            "31a0f90e855078f2bba4091e56b3eef12b6d80f9156110d94ca7b2d50cbd6549",
            FetchPolicy.REFRESH_CACHE
        )
        // Suspends until the gated flow emits once, so a caller can await the refetch of the same
        // request that observeAlerts reads from the cache.
        GatedFlow(alertsRepository.dataSource.fetch(request)).first()
    }
}
