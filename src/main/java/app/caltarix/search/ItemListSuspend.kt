/*
 * For the arrival step, casts the selected airport value to a nullable CaltaRixAirportViewData and
 * emits everything SelectedCitySearchFlow produces from the queries. A non-null value of any other
 * type throws.
 */
package app.caltarix.search

import app.notices.CaltaRixAirportViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.itemListSuspend(
    selectedAirport: Any?,
    searchQueries: Flow<Any?>,
    viewModel: CaltaRixViewModel,
    onAirportClicked: (CaltaRixAirportViewData) -> Unit
) {
    emitAll(
        SelectedCitySearchFlow(
            searchQueries,
            viewModel,
            selectedAirport as CaltaRixAirportViewData?,
            onAirportClicked
        )
    )
}
