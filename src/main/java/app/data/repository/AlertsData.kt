package app.data.repository

import app.alerts.AlertsRepositoryImpl
import app.cache2.ExpiringValue
import app.flight3.AlertsQuery
import app.notices.AlertViewData

/** Leaves out the alerts whose hash is among the dismissed ones (the first commit's `AlertsScreen.UiState.withoutDismissed`, nowhere). */
fun List<AlertViewData>.withoutDismissed(repository: AlertsRepositoryImpl, dismissed: List<AlertsRepositoryImpl.DismissedAlert>): List<AlertViewData> {
    val hashes = dismissed.map { it.hash }.toSet()
    return filterNot {
        repository.hashingAlgorithm.computeHash(it.level, it.publishStartAt, it.publishEndAt, it.title, it.description) in hashes
    }
}
