/*
 * Turns each result into a flag that is true when `unwrapValue` yields null and passes it
 * downstream.
 */
package caltarix.search

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

internal class NullCheckCollector(private val source: FlowCollector<Boolean>): FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        source.emit(value.unwrapValue() == null)
    }
}
