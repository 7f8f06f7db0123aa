/*
 * Identifiable content explaining a flight status, with a title, reason, style and an optional
 * route summary.
 */
package app.flight

import app.flight5.ContentStyle
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightStatusReasonContent(
    val title: String,
    val reason: String,
    val flightInfo: app.flight.FlightStatusReasonContent.FlightInfo?,
    val style: ContentStyle,
    override val identifier: String
) : VMDIdentifiableContent {
    companion object

    /**
     * Route summary with departure and arrival cities joined by an arrow icon, plus a status icon.
     */
    data class FlightInfo(
        val departureCity: String,
        val arrowIcon: VMDImageResource,
        val arrivalCity: String,
        val statusIcon: VMDImageResource = IconResource.GENERIC_ERROR_ICON
    )
}
