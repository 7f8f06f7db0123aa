/*
 * Maps each search state to whether it is DEPARTURE_SEARCH and forwards that Boolean.
 */
package app.itinerary

import kotlinx.coroutines.flow.FlowCollector

public class DepartureSearchCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<ItinerarySearchState?> {
    public override suspend fun emit(value: ItinerarySearchState?) {
        // A null state compares unequal and becomes false.
        downstream.emit(value == ItinerarySearchState.DEPARTURE_SEARCH)
    }
}
