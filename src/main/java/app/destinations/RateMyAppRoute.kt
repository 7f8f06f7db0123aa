/*
 * Holds any CloseAware object as the view model, with a reset action, in an ActionPayload named
 * "RateMyApp".
 */
package app.destinations

import app.consent.CloseAware
import app.actions.Action

data class RateMyAppRoute(
    override val viewModel: CloseAware,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "RateMyApp"

    override fun toString(): String =
        "RateMyApp(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
