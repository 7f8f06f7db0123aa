/*
 * Tab info fixed to RETURN; two instances match when identifiers match.
 */
package app.home.tiles

public data class ViewArrivalFlight(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.RETURN
}
