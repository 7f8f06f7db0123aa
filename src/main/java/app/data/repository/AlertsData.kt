package app.data.repository

import app.alerts.AlertsRepositoryImpl
import app.cache2.ExpiringValue
import app.flight3.AlertsQuery
import app.flow.mapValue
import app.notices.AlertViewData
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot

/** The alerts query's cached answer as the alerts to show. */
class AlertsDataMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = ((value as ExpiringValue<*>).value as AlertsQuery.Data).alerts.result.map {
        AlertViewData(it.level, it.publishStartAt, it.isPublishStartAtDisplayed, it.publishEndAt, it.title, it.content)
    }
}

/** Leaves out the alerts whose hash is among the dismissed ones. */
class DismissedAlertsFilter(private val repository: AlertsRepositoryImpl) :
    suspend (Result<*>, List<AlertsRepositoryImpl.DismissedAlert>) -> Result<Nothing> {
    override suspend fun invoke(alerts: Result<*>, dismissed: List<AlertsRepositoryImpl.DismissedAlert>): Result<Nothing> {
        val hashes = dismissed.map { it.hash }.toSet()
        @Suppress("UNCHECKED_CAST")
        return alerts.mapValue { list ->
            (list as List<AlertViewData>).filterNot {
                repository.hashingAlgorithm.computeHash(it.level, it.publishStartAt, it.publishEndAt, it.title, it.description) in hashes
            }
        }
    }
}

/** The fetch's results once it has answered (pending results left out). */
class AlertsResultFlow(upstream: Flow<Result<Any?>>) : Flow<Result<Any?>> by upstream.filterNot({ it is Result.Pending })
