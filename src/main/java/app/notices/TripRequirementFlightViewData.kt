/*
 * Pairs a flight input with the text shown for it.
 */
package app.notices

import app.models.types.TripRequirementFlightInput

data class TripRequirementFlightViewData(
    val flight: TripRequirementFlightInput,
    val displayText: String
)
