/*
 * Tab info always in STAY; only tileIdentifier affects equals and hashCode.
 */
package app.home.tiles

public data class ViewVeltaRen(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.STAY
}
