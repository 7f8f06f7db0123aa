/*
 * Pairs a DocumentViewModel with a reset action as an ActionPayload; name and the toString prefix
 * both read "PassportAndRequirement".
 */
package app.destinations

import app.passport.DocumentViewModel
import app.actions.Action

data class PassportAndRequirementRoute(
    override val viewModel: DocumentViewModel,
    override val resetBlock: Action,
): ActionPayload {
    override val name: String
        get() = "PassportAndRequirement"

    override fun toString(): String =
        "PassportAndRequirement(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
