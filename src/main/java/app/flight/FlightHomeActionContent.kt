/*
 * Identifiable content for a flight home action, pairing carrier information with departure and
 * arrival airport-and-time content.
 */
package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class FlightHomeActionContent(
    val flightDesignatorAndCarrier: app.flight.FlightDesignatorAndCarrierContent,
    val departure: app.flight.FlightAirportAndTimeContent,
    val arrival: app.flight.FlightAirportAndTimeContent,
    override val identifier: String
) : VMDIdentifiableContent
