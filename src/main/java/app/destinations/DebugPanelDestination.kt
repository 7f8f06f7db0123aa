/*
 * Routes to "DebugPanel", carrying a ConsentContext as its view model plus the reset Action.
 */
package app.destinations

import app.actions.Action
import app.viewmodels.components.ConsentContext

data class DebugPanelDestination(override val viewModel: ConsentContext, override val resetBlock: Action) : ActionPayload {

    /**
     * Getter, so excluded from equals and hashCode.
     */
    override val name: String
        get() = "DebugPanel"

    override fun toString(): String {
        return "DebugPanel(viewModel=$viewModel, resetBlock=$resetBlock)"
    }

    companion object
}
