/*
 * Holds only a reset action, so two instances are equal exactly when their resetBlock values are
 * equal.
 */
package app.destinations

import app.actions.Action

data class OSSettingsRoute(
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "OSSettings"

    override fun toString(): String =
        "Settings(resetBlock=$resetBlock)"

    companion object
}
