/*
 * Passes each Result on to the delegate unless isPendingEmpty(true) is true; those results are
 * dropped without notice.
 */
package app.alerts

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DismissGatedCollector(private val delegate: FlowCollector<Result<*>>) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        if (!value.isPendingEmpty(true)) {
            delegate.emit(value)
        }
    }
}
