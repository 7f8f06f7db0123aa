/*
 * Holds one end of a flight, with city, airport code, optional terminal and gate, times, extra-day
 * note and style.
 */
package app.flight

import app.flight5.ContentStyle
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightDetailsSideContent(
    val icon: VMDImageResource,
    val city: String,
    val airportCode: String,
    val terminal: String?,
    val gate: String?,
    val hour: TimeText,
    val extraDay: String?,
    val hourExtraInfo: TimeText,
    val style: ContentStyle
) {
    /**
     * Either the time or its accompanying text may be null.
     */
    data class TimeText(
        val time: String?,
        val text: String?
    )
}
