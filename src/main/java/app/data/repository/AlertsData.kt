package app.data.repository

import app.alerts.AlertsRepositoryImpl
import app.cache2.ExpiringValue
import app.flight3.AlertsQuery
import app.notices.AlertViewData

/** The alerts query's cached answer as the alerts to show. */
class AlertsDataMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = ((value as ExpiringValue<*>).value as AlertsQuery.Data).alerts.result.map {
        AlertViewData(it.level, it.publishStartAt, it.isPublishStartAtDisplayed, it.publishEndAt, it.title, it.content)
    }
}

/** Leaves out the alerts whose hash is among the dismissed ones (the first commit's `AlertsScreen.UiState.withoutDismissed`, nowhere). */
fun List<AlertViewData>.withoutDismissed(repository: AlertsRepositoryImpl, dismissed: List<AlertsRepositoryImpl.DismissedAlert>): List<AlertViewData> {
    val hashes = dismissed.map { it.hash }.toSet()
    return filterNot {
        repository.hashingAlgorithm.computeHash(it.level, it.publishStartAt, it.publishEndAt, it.title, it.description) in hashes
    }
}
