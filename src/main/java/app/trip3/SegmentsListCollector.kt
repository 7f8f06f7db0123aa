package app.trip3

import app.home.tiles.TripTab
import app.model.Placement
import app.models.types.BookingType
import app.models.types.Destination
import app.flight3.DeviceTripsQuery.Data.DataContent.FlightItem.FlightDetails as FlightData
import flight.BookingQuery.Data.Trip.Booking.TimelineEvent
import kotlinx.coroutines.flow.FlowCollector

class SegmentsListCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as Placement)
        .let { trip ->
            // Tabs depend on the trip type (the first commit's when over the type, in its branch order)
            when (trip.type) {
                BookingType.EVENT -> listOf(TripTab.PREPARATION, TripTab.STAY)
                // Tab order is PREPARATION, OUTBOUND, then STAY, then RETURN. A trip with
                // excursions but no boundary stop gives three tabs.
                BookingType.TRIP -> mutableListOf<TripTab>()
                    .apply {
                        add(TripTab.PREPARATION)
                        add(TripTab.OUTBOUND)

                        // STAY is added only when some item is an EXPLORE_EXCURSIONS destination.
                        if (trip.sections.any { (it as? TimelineEvent)?.type == Destination.EXPLORE_EXCURSIONS }) {
                            add(TripTab.STAY)
                        }

                        // The boundary stop (TripUtils.hasBoundaryStop): a return flight.
                        if (trip.links.any { (it as? FlightData)?.isReturnFlight ?: false }) {
                            add(TripTab.RETURN)
                        }
                    }
                    .toList()
                BookingType.PACKAGE -> listOf(TripTab.PREPARATION, TripTab.STAY)
                // ACTIVITY gets all four tabs. Any other type gets PREPARATION alone.
                BookingType.ACTIVITY -> listOf(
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
