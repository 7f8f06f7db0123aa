package app.alerts

import app.notices.AlertViewData as AlertsScreenUiState
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GatedCollector(private val delegate: FlowCollector<Result<List<AlertsScreenUiState>>>) : FlowCollector<Result<List<AlertsScreenUiState>>> {
    override suspend fun emit(value: Result<List<AlertsScreenUiState>>) {
        // Only results for which isPendingEmpty(dismissHomeNotices = true) is false reach the
        // delegate.
        if (!value.isPendingEmpty(/* dismissHomeNotices = */ true)) {
            delegate.emit(value)
        }
    }
}
