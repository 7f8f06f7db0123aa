/*
 * Bundles a flight's open status and message, its requirement groups and its travel notices.
 */
package app.notices

import app.flight5.TravelNoticesViewData

data class FlightRequirementsViewData(
    val openness: OpenStatus,
    val opennessMessage: String,
    val groups: List<RequirementGroupViewData>,
    val notices: TravelNoticesViewData
)
