/*
 * Turns each search query into the departure step's rows, built by buildSearchResults from the
 * sections held in one fixed Result.
 */
package app.caltarix.search

import app.notices.CaltaRixAirportSections
import app.notices.CaltaRixAirportViewData
import app.result.Result
import app.result2.unwrapValue

import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: CaltaRixViewModel,
    private val stateHolder: Result<*>,
    private val callback: (CaltaRixAirportViewData) -> Unit
) : FlowCollector<Any?> {
    /**
     * The Result is read again for each query. A null value yields an empty list, and a non-String
     * query or a value that is not sections throws.
     */
    override suspend fun emit(value: Any?) {
        val searchQuery = value as String
        val sections = stateHolder.unwrapValue() as CaltaRixAirportSections?

        val results = viewModel.buildSearchResults(
            sections = sections,
            query = searchQuery,
            callback = this.callback
        )
        upstream.emit(results)
    }
}
