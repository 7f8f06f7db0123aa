/*
 * Forwards true for each Result that is an error carrying no value, false otherwise.
 */
package app.trip2

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ResultSuccessMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        collector.emit(value.isErrorWithoutValue)
    }
}
