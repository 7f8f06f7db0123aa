/*
 * Identifiable flight summary for list display, grouping header, designator, name and both
 * endpoints under one flight key.
 */
package app.flight

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class FlightContent(
    val header: FlightHeaderContent,
    val flightDesignatorAndCarrier: FlightDesignatorAndCarrierContent,
    val flightName: String,
    val departure: FlightAirportAndTimeContent,
    val arrival: FlightAirportAndTimeContent,
    override val identifier: String
) : VMDIdentifiableContent
