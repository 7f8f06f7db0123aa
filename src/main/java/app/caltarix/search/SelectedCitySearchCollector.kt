/*
 * Turns each query into the arrival step's rows by filtering the selected city's arrivals with
 * buildSearchResults.
 */
package app.caltarix.search

import app.notices.CaltaRixAirportViewData

import kotlinx.coroutines.flow.FlowCollector

class SelectedCitySearchCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: CaltaRixViewModel,
    private val selectedCity: CaltaRixAirportViewData?,
    private val callback: (CaltaRixAirportViewData) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val searchQuery = value as String

        // With no selected city the sections are null, so every query yields an empty list.
        val results = viewModel.buildSearchResults(
            sections = selectedCity?.arrivals,
            query = searchQuery,
            callback = this.callback
        )
        upstream.emit(results)
    }
}
