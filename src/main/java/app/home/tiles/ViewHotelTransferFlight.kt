/*
 * Tab info always in OUTBOUND, compared solely through its tileIdentifier.
 */
package app.home.tiles

public data class ViewHotelTransferFlight(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.OUTBOUND
}
