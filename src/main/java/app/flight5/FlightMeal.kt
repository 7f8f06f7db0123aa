/*
 * Records whether a meal is included, as a ContentStatus, for an identified event.
 */
package app.flight5

import app.models.types.ContentStatus
import app.models.types.EventType

data class FlightMeal(
    override val identifier: String,
    override val type: EventType?,
    val mealInclusion: ContentStatus
) : Identified
