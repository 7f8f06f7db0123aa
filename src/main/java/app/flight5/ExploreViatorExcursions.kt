/*
 * Pairs an optional country region category with a required URL for an identified event.
 */
package app.flight5

import app.models.types.CountryRegion
import app.models.types.EventType

data class ExploreViatorExcursions(
    override val identifier: String,
    override val type: EventType?,
    val category: CountryRegion?,
    val url: String,
) : Identified
