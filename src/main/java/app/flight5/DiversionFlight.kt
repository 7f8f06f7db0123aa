/*
 * Trip item pairing a diverted flight's view data with its diversion city.
 */
package app.flight5

data class DiversionFlight(
    val content: FlightViewData,
    val diversionCity: String,
) : TripItem
