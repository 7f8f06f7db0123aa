package app.alerts

import app.result.Result

class MapResultCoroutine(private val repository: AlertsRepositoryImpl) :
    suspend (Result<AlertsScreen.UiState>, List<AlertsRepositoryImpl.DismissedAlert>) -> Result<AlertsScreen.UiState> {
    override suspend fun invoke(
        result: Result<AlertsScreen.UiState>,
        dismissedAlerts: List<AlertsRepositoryImpl.DismissedAlert>
    ): Result<AlertsScreen.UiState> {
        // Filters the data carried by each state and keeps its kind. Error keeps its throwable,
        // and null data stays null.
        val transform = { uiState: AlertsScreen.UiState -> uiState.withoutDismissed(repository, dismissedAlerts) }
        return when (result) {
            is Result.Loading -> Result.Loading(result.data?.let(transform))
            is Result.Success -> Result.Success(transform(result.data))
            is Result.Error -> Result.Error(result.throwable, result.data?.let(transform))
        }
    }
}
