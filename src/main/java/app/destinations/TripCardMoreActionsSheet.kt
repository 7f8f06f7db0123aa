/*
 * An ActionPayload whose viewModel slot holds a ContentScope, paired with a reset Action. It is
 * named TripCardMoreActions in both name and toString.
 */
package app.destinations

import app.actions.Action
import app.components2.ContentScope

data class TripCardMoreActionsSheet(
    override val viewModel: ContentScope,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "TripCardMoreActions"

    override fun toString(): String = "TripCardMoreActions(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
