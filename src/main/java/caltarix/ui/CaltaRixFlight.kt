package caltarix.ui

import app.flight.FlightContent

/**
 * This item is used to display a flight result item
 */
data class Flight(
    val flight: FlightContent,
    val tapAction: (() -> Unit)?
) : ListItem {
    /**
     * List identity follows the wrapped flight content's identifier.
     */
    override val identifier: String = flight.identifier
}
