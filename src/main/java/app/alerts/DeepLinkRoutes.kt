package app.alerts

import app.actions.Action
import app.destinations.ActionPayload
import app.destinations.ScreenRoute
import viewmodel.PageSection

/** What DeepLinkRouter hands the main navigation: a route to show (null clears the current one). */
typealias Route = ActionPayload

/** A flight as a flight-status link names it. */
data class FlightRef(
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureDate: String,
    val flightDesignator: String,
)

/** The flight a flight tile's detail shows. */
data class FlightTileData(val flightRef: FlightRef, val flightStatusIsAvailable: Boolean)

/** Opens the detail of a tile of one of the tabs. */
data class TileDetailRoute(
    val data: FlightTileData,
    val pageSection: PageSection,
    override val resetBlock: Action = {},
) : ScreenRoute {
    override val name: String get() = "TileDetail"
}
