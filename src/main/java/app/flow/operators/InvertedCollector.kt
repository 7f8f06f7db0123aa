/*
 * Emits true for each Result unless it is an error with no value, which emits false.
 */
package app.flow.operators

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class InvertedCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) = downstream.emit(!value.isErrorWithoutValue)
}
