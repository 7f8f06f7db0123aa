/*
 * Trip item showing a flight's original version beside its replacement.
 */
package app.flight5

data class RescheduledFlight(
    val originalFlight: FlightViewData,
    val newFlight: FlightViewData,
) : TripItem
