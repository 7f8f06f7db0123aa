/*
 * Forwards each emitted map's entry for segment to the delegate, and a missing or null entry
 * becomes an empty map.
 */
package app.trip3

import app.home.tiles.TripTab
import kotlinx.coroutines.flow.FlowCollector

class SegmentMapCollector(
    private val delegate: FlowCollector<Any?>,
    private val segment: TripTab,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Map<*, *>)[segment]
        .let { delegate.emit(it ?: emptyMap<Any?, Any?>()) }
}
