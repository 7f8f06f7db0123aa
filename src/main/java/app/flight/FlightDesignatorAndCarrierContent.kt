/*
 * Display values for a flight designator and its operating carrier; the icon defaults to the star
 * icon.
 */
package app.flight

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightDesignatorAndCarrierContent(
    val icon: VMDImageResource = IconResource.STAR_ICON,
    val flightDesignatorFormatted: String,
    val operateBy: String,
    val carrierName: String,
)
