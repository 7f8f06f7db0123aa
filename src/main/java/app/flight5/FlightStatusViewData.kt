/*
 * Bundles an itinerary's trip items under one identified event.
 */
package app.flight5

import app.models.types.EventType

data class FlightStatusViewData(
    override val type: EventType?,
    override val identifier: String,
    val itinerary: List<TripItem>
): Identified
