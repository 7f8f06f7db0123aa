/*
 * Tab info for a tile, fixed to OUTBOUND; equality ignores tripPhase.
 */
package app.home.tiles

public data class PreorderGourmetMeal(override val tileIdentifier: String) : TabInfo {
    override val tripPhase: TripTab = TripTab.OUTBOUND
}
