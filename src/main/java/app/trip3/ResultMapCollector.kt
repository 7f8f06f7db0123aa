/*
 * Passes each emitted Result, unwrapped by unwrapValue, to the delegate, and null or a non-Result
 * value makes the cast throw.
 */
package app.trip3

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

class ResultMapCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Result<*>)
        .unwrapValue()
        .let { delegate.emit(it) }
}
