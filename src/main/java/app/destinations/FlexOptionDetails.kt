/*
 * Declares the FlexOptionDetails ActionPayload, which pairs a DialogViewModel with a reset
 * callback under a fixed name.
 */
package app.destinations

import app.content.DialogViewModel

data class FlexOptionDetails(
    override val viewModel: DialogViewModel,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "FlexOptionDetails"

    companion object
}
