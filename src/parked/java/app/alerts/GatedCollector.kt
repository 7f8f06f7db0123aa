package app.alerts

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GatedCollector(private val delegate: FlowCollector<Result<AlertsScreen.UiState>>) : FlowCollector<Result<AlertsScreen.UiState>> {
    override suspend fun emit(value: Result<AlertsScreen.UiState>) {
        // Only results for which isPendingEmpty(dismissHomeNotices = true) is false reach the
        // delegate.
        if (!value.isPendingEmpty(dismissHomeNotices = true)) {
            delegate.emit(value)
        }
    }
}
