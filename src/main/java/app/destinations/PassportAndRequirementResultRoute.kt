/*
 * Pairs a PassportAndRequirementResultViewModel with a reset action as an ActionPayload named
 * "PassportAndRequirementResult".
 */
package app.destinations

import app.passport.PassportAndRequirementResultViewModel
import app.actions.Action

/**
 * As a data class, equals and hashCode cover both the view model and the reset action.
 */
data class PassportAndRequirementResultRoute(
    override val viewModel: PassportAndRequirementResultViewModel,
    override val resetBlock: Action,
): ActionPayload {
    override val name: String
        get() = "PassportAndRequirementResult"

    override fun toString(): String =
        "PassportAndRequirementResult(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
