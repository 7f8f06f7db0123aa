/*
 * Pairs a NavigationEffect with a reset Action as an ActionPayload that always reports the name
 * "CaltaRixFlightDetailModal".
 */
package app.destinations

import app.actions.Action
import app.caltarix.NavigationEffect

data class CaltaRixFlightDetailModal(
    override val viewModel: NavigationEffect,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "CaltaRixFlightDetailModal"

    companion object
}
