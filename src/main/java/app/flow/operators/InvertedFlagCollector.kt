/*
 * Emits the negation of isPendingEmpty(false) for each Result, so true unless that check holds.
 */
package app.flow.operators

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class InvertedFlagCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) = downstream.emit(!value.isPendingEmpty(false))
}
