/*
 * Tab info always in OUTBOUND; equality and hashing use only tileIdentifier.
 */
package app.home.tiles

public data class ViewDepartureFlight(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.OUTBOUND
}
