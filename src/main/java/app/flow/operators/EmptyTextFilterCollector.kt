/*
 * Emits true downstream for each zero-length string and false for any other string.
 */
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyTextFilterCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.isEmpty())
    }
}
