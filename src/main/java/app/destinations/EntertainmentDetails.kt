/*
 * Declares the EntertainmentDetails ActionPayload, which pairs a ProgressViewModel with a reset
 * callback under a fixed name.
 */
package app.destinations

import app.content.ProgressViewModel

data class EntertainmentDetails(
    override val viewModel: ProgressViewModel,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "EntertainmentDetails"

    companion object
}
