/*
 * Sends downstream what unwrapValue extracts from each Result, and skips any result whose
 * unwrapped value is null.
 */
package app.flow3

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

class UnwrapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        val unwrapped: Any? = value.unwrapValue()
        unwrapped?.let { downstream.emit(it) }
    }
}
