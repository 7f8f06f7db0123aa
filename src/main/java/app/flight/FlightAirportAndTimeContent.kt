/*
 * Immutable display values for one end of a flight: icon, airport code, hour, style and optional
 * extra-day text.
 */
package app.flight

import app.flight5.ContentStyle
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightAirportAndTimeContent(
    val icon: VMDImageResource,
    val code: String,
    val hour: String,
    val style: ContentStyle,
    val extraDay: String?
)
