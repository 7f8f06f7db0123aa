/*
 * Maps each Result to true when unwrapValue gives null, otherwise to false, and forwards that
 * Boolean. A value that is not a Result throws.
 */
package app.caltarix.search

import app.result.Result
import app.result2.unwrapValue

import kotlinx.coroutines.flow.FlowCollector

class NoResultCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val boolValue = (value as Result<*>).unwrapValue() == null
        upstream.emit(boolValue)
    }
}
