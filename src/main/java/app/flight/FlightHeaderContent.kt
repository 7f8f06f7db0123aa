/*
 * Holds the flight details header: a date, optional extra-days note, optional status text and
 * icon, and a display style.
 */
package app.flight

import app.flight5.ContentStyle
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightHeaderContent(
    val date: String,
    val extraDays: String?,
    val statusIndicator: String?,
    val statusIcon: VMDImageResource?,
    val statusFlightIndicator: String?,
    val style: ContentStyle
)
