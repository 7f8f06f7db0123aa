/*
 * Pairs a PassportCountrySearchViewModel with a reset action as an ActionPayload; name and
 * toString both use "PassportCountrySearch", without the "Route" suffix.
 */
package app.destinations

import app.passport.PassportCountrySearchViewModel
import app.actions.Action

data class PassportCountrySearchRoute(
    override val viewModel: PassportCountrySearchViewModel,
    override val resetBlock: Action,
): ActionPayload {
    override val name: String
        get() = "PassportCountrySearch"

    override fun toString(): String =
        "PassportCountrySearch(viewModel=$viewModel, resetBlock=$resetBlock)"

    companion object
}
