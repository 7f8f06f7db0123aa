/*
 * Carries a number string and a reset action as an ActionPayload named "Phone".
 */
package app.destinations

import app.actions.Action

data class PhoneRoute(
    val number: String,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "Phone"

    override fun toString(): String =
        "Phone(number=$number, resetBlock=$resetBlock)"

    companion object
}
