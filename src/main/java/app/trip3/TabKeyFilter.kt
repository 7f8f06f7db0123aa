/*
 * Narrows a map of destination maps, keyed by tab, to the entry for the selected trip phase.
 */
package app.trip3

import app.home.tiles.TabInfo
import app.home.tiles.TripTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters flow of [DestinationMap] according to tab key
 */
class TabKeyFilter(private val upstream: FlowCollector<DestinationMap>, private val keySelector: TabInfo) :
    FlowCollector<Map<TripTab, DestinationMap>> {
    override suspend fun emit(value: Map<TripTab, DestinationMap>) {
        // A phase with no entry emits an empty map rather than skipping.
        upstream.emit(value[keySelector.tripPhase] ?: emptyMap())
    }
}
