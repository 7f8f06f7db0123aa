/*
 * Forwards each emitted map's entry for segment to the delegate, and a missing or null entry
 * throws through the !! operator.
 */
package app.trip3

import app.home.tiles.TripTab
import kotlinx.coroutines.flow.FlowCollector

class SegmentValueCollector(
    private val delegate: FlowCollector<Any?>,
    private val segment: TripTab,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Map<*, *>)[segment]
        .let { delegate.emit(it!!) }
}
