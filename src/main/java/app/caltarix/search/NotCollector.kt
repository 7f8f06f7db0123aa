/*
 * Forwards true for each Result unless isErrorWithoutValue holds, in which case downstream gets
 * false.
 */
package app.caltarix.search

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class NotCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        downstream.emit(value.isErrorWithoutValue.not())
    }
}
