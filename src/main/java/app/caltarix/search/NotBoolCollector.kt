/*
 * Maps each Result to the negation of isPendingEmpty(false) and forwards that Boolean downstream.
 */
package app.caltarix.search

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class NotBoolCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        downstream.emit(value.isPendingEmpty(false).not())
    }
}
