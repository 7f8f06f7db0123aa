/*
 * Wraps a NumberSearchViewModel and a reset Action as an ActionPayload named by the fixed string
 * "CaltaRixNumberSearch".
 */
package app.destinations

import app.actions.Action
import caltarix.search.NumberSearchViewModel

data class CaltaRixNumberSearch(
    override val viewModel: NumberSearchViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "CaltaRixNumberSearch"

    companion object
}
