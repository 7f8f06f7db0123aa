/*
 * Declares the DestinationRepresentativeSchedule ActionPayload, which carries an ActionViewModel
 * and a reset callback and reports its class name as its name.
 */
package app.destinations

import app.assistance2.ActionViewModel

data class DestinationRepresentativeSchedule(
    override val viewModel: ActionViewModel,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "DestinationRepresentativeSchedule"

    companion object
}
