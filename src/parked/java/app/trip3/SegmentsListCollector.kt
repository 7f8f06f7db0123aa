package app.trip3

import app.home.tiles.TripTab
import app.model.Placement
import app.trip2.hasBoundaryStop
import app.models.types.Destination
import kotlinx.coroutines.flow.FlowCollector

class SegmentsListCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Placement)
        .let { trip ->
            // Tabs depend on the trip type, matched by its declaration order
            when (trip.type.ordinal) {
                0 -> listOf(TripTab.PREPARATION, TripTab.STAY)
                // Tab order is PREPARATION, OUTBOUND, then STAY, then RETURN. Ordinal 1 with
                // excursions but no boundary stop gives three tabs.
                1 -> mutableListOf<TripTab>()
                    .apply {
                        add(TripTab.PREPARATION)
                        add(TripTab.OUTBOUND)

                        // STAY is added only when some item is an EXPLORE_EXCURSIONS destination.
                        if (trip.items.any { it.type == Destination.EXPLORE_EXCURSIONS }) {
                            add(TripTab.STAY)
                        }

                        if (trip.hasBoundaryStop) {
                            add(TripTab.RETURN)
                        }
                    }
                    .toList()
                2 -> listOf(TripTab.PREPARATION, TripTab.STAY)
                // Ordinal 3 gets all four tabs. Any ordinal above 3 gets PREPARATION alone.
                3 -> listOf(
                    TripTab.PREPARATION,
                    TripTab.OUTBOUND,
                    TripTab.STAY,
                    TripTab.RETURN,
                )
                else -> listOf(TripTab.PREPARATION)
            }
        }
        .let { delegate.emit(it) }
}
