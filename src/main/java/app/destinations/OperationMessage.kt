/*
 * Stores an OperationMessageActions value as the view model beside a reset Action, under the
 * constant name "OperationMessage".
 */
package app.destinations

import app.actions.Action
import operation.message.OperationMessageActions

data class OperationMessage(
    override val viewModel: OperationMessageActions,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "OperationMessage"

    companion object
}
