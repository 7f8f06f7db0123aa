/*
 * Identified item that pairs an add-option URL with a FlightSegment state.
 */
package app.flight5

import app.models.types.Destination

data class AddOptionPlus(
    override val identifier: String,
    override val type: Destination?,

    val addOptionPlusUrl: String,
    val state: FlightSegment,
) : Identified
