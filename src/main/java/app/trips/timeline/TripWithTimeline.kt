/*
 * Value type grouping a Placement with its flight timeline entries and its reminder entries.
 */
package app.trips.timeline

import app.flight3.FlightFragment
import app.model.Placement

data class TripWithTimeline(
    val trip: Placement,
    val timelineEvents: List<FlightFragment.Data.Node.TripDetails.Flight>,
    val reminders: List<FlightFragment.Data.Node.TripDetails.Reminder>,
)
