/*
 * Identified travel-notice record holding one Segments value with arrival and departure codes and
 * a departure date.
 */
package app.flight5

import app.ui.Date
import app.models.types.Destination

data class TravelNotices(
    override val identifier: String,
    override val type: Destination?,
    val segments: Segments,
) : Identified {
    data class Segments(
        val arrivalCode: String,
        val departureCode: String,
        val departureDate: Date
    );
}
