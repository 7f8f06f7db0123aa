/*
 * Tab info always in PREPARATION; body-declared tripPhase is excluded from equality.
 */
package app.home.tiles

public data class TravelRequirements(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.PREPARATION
}
