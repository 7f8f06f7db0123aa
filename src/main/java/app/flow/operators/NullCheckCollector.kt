/*
 * Emits true when a Result unwraps to null, and false when it unwraps to any value.
 */
package app.flow.operators

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

internal class NullCheckCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        downstream.emit(value.unwrapValue() == null)
    }
}
