/*
 * Does the same gating as DismissGatedCollector, but is typed to alert-list Results: a value for
 * which isPendingEmpty(true) holds never reaches the delegate.
 */
package app.alerts

import app.notices.AlertViewData
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GatedCollector(private val delegate: FlowCollector<Result<List<AlertViewData>>>) : FlowCollector<Result<List<AlertViewData>>> {
    override suspend fun emit(value: Result<List<AlertViewData>>) {
        if (!value.isPendingEmpty(/* dismissHomeNotices = */ true)) {
            delegate.emit(value)
        }
    }
}
