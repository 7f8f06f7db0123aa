/*
 * Forwards the unwrapped value of each collected Result, so downstream gets plain values instead
 * of Result wrappers.
 */
package app.assistance3

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

class MappedValueCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        downstream.emit(value.unwrapValue())
    }

}
