/*
 * Optional departure code, arrival code and date for a flight search.
 */
package app.itinerary

import app.ui.Conversions

public data class FlightsInputArguments(
    public val departureCode: String?,
    public val arrivalCode: String?,
    public val date: Conversions?
)
