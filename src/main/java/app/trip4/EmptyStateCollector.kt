/*
 * Turns a flow of lists into a flow of booleans by forwarding isEmpty() for each list it receives.
 */
package app.trip4

import kotlinx.coroutines.flow.FlowCollector

class EmptyStateCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isEmpty())
    }
}
