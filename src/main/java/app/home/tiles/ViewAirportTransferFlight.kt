/*
 * Tab info always in RETURN, identified and compared by tileIdentifier alone.
 */
package app.home.tiles

public data class ViewAirportTransferFlight(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.RETURN
}
