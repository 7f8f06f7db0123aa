/*
 * Trip item wrapping a single flight's view data.
 */
package app.flight5

data class Flight(
    val content: FlightViewData,
) : TripItem
