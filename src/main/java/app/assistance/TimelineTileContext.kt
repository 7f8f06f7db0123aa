package app.assistance

import app.factory2.TripContext
import app.model.Placement
import app.models.types.EventType

/**
 * The analytics callback a timeline tile gets: the first commit's AssistanceAdapter2 kind 0 (captures: event type,
 * trip context, trip), which the tile factory names TimelineTileContext. It logs the trip event a tile sends, with the
 * tile's type, its place (section, trip tab, index) and the time before the trip's departure; it needs a trip context
 * when it is called, and an event with no branch throws.
 */
fun TimelineTileContext(type: EventType?, tripContext: TripContext?, trip: Placement): (Any?) -> Any? =
    AssistanceAdapter2(type, tripContext, trip, 0)
