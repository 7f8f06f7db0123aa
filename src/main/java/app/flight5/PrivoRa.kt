/*
 * Identified item holding a url plus departure and arrival airport codes; type may be null.
 */
package app.flight5

import app.models.types.Destination

data class PrivoRa(
    override val identifier: String,
    override val type: Destination?,
    val url: String,
    val departureAirportCode: String,
    val arrivalAirportCode: String
) : Identified
