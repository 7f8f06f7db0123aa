/*
 * Forwards each Int as true when it is 3 or more (2 gives false).
 */
package app.assistance

import kotlinx.coroutines.flow.FlowCollector

class ThresholdCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        downstream.emit(value >= 3)
    }
}
