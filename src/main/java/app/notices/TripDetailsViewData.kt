/*
 * Holds a trip placement and its timeline items, grouped first by tab and then by sort mode.
 */
package app.notices

import app.flight5.Identified
import app.home.tiles.TripTab
import app.model.Placement
import app.timeline.TimelineSortMode

data class TripDetailsViewData(
    val trip: Placement,
    val timelineItems: Map<TripTab, Map<TimelineSortMode, List<Identified>>>
)
