/*
 * Wraps a SearchOptionsViewModel and a reset Action as an ActionPayload whose name is always
 * "CaltaRixSearchOptions".
 */
package app.destinations

import app.actions.Action
import app.searchoptions.SearchOptionsViewModel

data class CaltaRixSearchOptions(
    override val viewModel: SearchOptionsViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "CaltaRixSearchOptions"

    companion object
}
