/*
 * Suspend function object that filters dismissed alerts out of a Result's list and keeps the
 * Result's kind. Pending and Error keep a null value as null, and Error keeps its error.
 */
package app.alerts

import app.data.repository.withoutDismissed
import app.notices.AlertViewData
import app.result.Result

class MapResultCoroutine(private val repository: AlertsRepositoryImpl) :
    suspend (Result<List<AlertViewData>>, List<AlertsRepositoryImpl.DismissedAlert>) -> Result<List<AlertViewData>> {
    override suspend fun invoke(
        result: Result<List<AlertViewData>>,
        dismissedAlerts: List<AlertsRepositoryImpl.DismissedAlert>
    ): Result<List<AlertViewData>> {
        // The cast is unchecked and fails at run time if the value is not a list; withoutDismissed
        // gets the repository and the dismissed records.
        @Suppress("UNCHECKED_CAST") val transform = { uiState: Any? -> (uiState as List<AlertViewData>).withoutDismissed(repository, dismissedAlerts) }
        return when (result) {
            is Result.Pending -> Result.Pending(result.value?.let(transform))
            is Result.Success -> Result.Success(transform(result.value))
            is Result.Error -> Result.Error(result.error, result.value?.let(transform))
        }
    }
}
