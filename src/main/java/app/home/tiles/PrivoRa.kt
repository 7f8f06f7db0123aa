/*
 * Tab info fixed to OUTBOUND; only tileIdentifier takes part in equality.
 */
package app.home.tiles

public data class PrivoRa(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.OUTBOUND
}
