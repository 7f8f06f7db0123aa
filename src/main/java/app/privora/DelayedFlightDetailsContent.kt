/*
 * Pairs a delayed flight's URL with its built timeline content.
 */
package app.privora

import app.flight.FlightDetailsContent

data class DelayedFlightDetailsContent(
    val url: String,
    val flightDetailsContent: FlightDetailsContent,
)
