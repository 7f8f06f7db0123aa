/*
 * Carries a URI scheme string and a reset Action as an ActionPayload named "Messenger".
 */
package app.destinations

import app.actions.Action

data class Messenger(
    val uriScheme: String,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "Messenger"

    companion object
}
