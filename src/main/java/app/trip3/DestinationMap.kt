package app.trip3

import app.flight5.Identified
import app.timeline.TimelineSortMode

/** A tab's timeline: its events by section (TabKeyFilter's name for a value of TripDetailsViewData.timelineItems). */
typealias DestinationMap = Map<TimelineSortMode, List<Identified>>
