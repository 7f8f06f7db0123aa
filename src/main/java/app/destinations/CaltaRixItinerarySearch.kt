/*
 * Pairs a SearchResultContent with a reset Action as an ActionPayload whose name is the constant
 * "CaltaRixItinerarySearch".
 */
package app.destinations

import app.actions.Action
import app.itinerary.SearchResultContent

data class CaltaRixItinerarySearch(
    override val viewModel: SearchResultContent,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "CaltaRixItinerarySearch"

    companion object
}
