/*
 * Tab info fixed to STAY; tripPhase stays outside data-class equality.
 */
package app.home.tiles

public data class ViewHotelCheckout(override val tileIdentifier: String): TabInfo {
    override val tripPhase = TripTab.STAY
}
