/*
 * Tab info fixed to OUTBOUND; copies keep that phase, since it isn't a constructor parameter.
 */
package app.home.tiles

public data class ViewUpsell(override val tileIdentifier: String) : TabInfo {
    override val tripPhase: TripTab = TripTab.OUTBOUND
}
