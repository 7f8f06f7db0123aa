/*
 * Forwards, for each Result, whether isPendingEmpty holds for the configured flag, as a Boolean.
 */
package app.trip2

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ResultFlagMapper(
    private val collector: FlowCollector<Boolean>,
    private val flag: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        collector.emit(value.isPendingEmpty(flag))
    }
}
