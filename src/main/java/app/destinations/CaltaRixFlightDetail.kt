/*
 * Declares the CaltaRixFlightDetail ActionPayload, which pairs a NavigationEffect with a reset
 * callback under a fixed name.
 */
package app.destinations

import app.caltarix.NavigationEffect

data class CaltaRixFlightDetail(
    override val viewModel: NavigationEffect,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "CaltaRixFlightDetail"

    companion object
}
