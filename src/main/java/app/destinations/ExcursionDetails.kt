/*
 * Declares the ExcursionDetails ActionPayload, which pairs an ExcursionListScope with a reset
 * callback under a fixed name.
 */
package app.destinations

import app.excursion.ExcursionListScope

data class ExcursionDetails(
    override val viewModel: ExcursionListScope,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "ExcursionDetails"

    companion object
}
