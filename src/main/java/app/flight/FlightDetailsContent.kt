/*
 * Immutable content for the flight details view, combining header, carrier, departure and arrival
 * sides, duration icon and text, and an optional airplane type under one identifier.
 */
package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class FlightDetailsContent(
    val header: app.flight.FlightHeaderContent,
    val flightDesignatorAndCarrier: app.flight.FlightDesignatorAndCarrierContent,
    val departure: app.flight.FlightDetailsSideContent,
    val arrival: app.flight.FlightDetailsSideContent,
    val durationIcon: VMDImageResource,
    val durationTime: String,
    val airplaneType: String?,
    override val identifier: String
) : VMDIdentifiableContent
