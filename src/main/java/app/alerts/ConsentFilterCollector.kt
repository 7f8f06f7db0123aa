/*
 * Wraps another collector and forwards only values whose isPendingEmpty(true) check fails; each
 * value is cast to Result, so a non-Result value throws ClassCastException.
 */
package app.alerts

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value downstream unless it reports isPendingEmpty(true).
 */
public class ConsentFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Result<*>
        if (!result.isPendingEmpty(true)) {
            downstream.emit(value)
        }
    }
}
