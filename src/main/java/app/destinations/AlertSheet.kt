/*
 * An ActionPayload that carries a ContentContract view model and a reset Action, and reports the
 * name Alert.
 */
package app.destinations

import app.actions.Action
import app.alert.viewmodel.ContentContract

data class AlertSheet(
    override val viewModel: ContentContract,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "Alert"

    override fun toString(): String = "Alert(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
