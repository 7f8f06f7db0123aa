/*
 * Carries a list of destination excursions with optional encoded id and booking number, under the
 * Identified contract.
 */
package app.flight5

import app.models.types.EventType

data class ExploreExcursions(
    override val identifier: String,
    override val type: EventType?,
    val encodedId: String?,
    val bookingNumber: String?,
    val excursions: List<DestinationExcursionViewData>
) : Identified
