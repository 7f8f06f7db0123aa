/*
 * Carries a NavigationEffect and a reset action as a ScreenRoute named "FlightStatus"; toString
 * also drops the "Route" suffix.
 */
package app.destinations

import app.caltarix.NavigationEffect
import app.actions.Action

data class FlightStatusRoute(
    override val viewModel: NavigationEffect,
    override val resetBlock: Action,
    ) : ScreenRoute {
    override val name: String
        get() = "FlightStatus"

    override fun toString(): String =
        "FlightStatus(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
