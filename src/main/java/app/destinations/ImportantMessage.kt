/*
 * Wraps an ImportantMessageViewModel and a reset Action as an ActionPayload; its name is always
 * "ImportantMessage", whatever the fields hold.
 */
package app.destinations

import app.actions.Action
import app.importantmessage.ImportantMessageViewModel

data class ImportantMessage(
    override val viewModel: ImportantMessageViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "ImportantMessage"

    companion object
}
