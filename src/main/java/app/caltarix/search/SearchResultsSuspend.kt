/*
 * For the departure step, emits everything SearchQueryFlow produces for the given airports result.
 * The value is cast to a non-null Result, so anything else, including null, throws.
 */
package app.caltarix.search

import app.notices.CaltaRixAirportViewData
import app.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.searchResultsSuspend(
    airportsResult: Any?,
    searchQueries: Flow<Any?>,
    viewModel: CaltaRixViewModel,
    onAirportClicked: (CaltaRixAirportViewData) -> Unit
) {
    emitAll(
        SearchQueryFlow(
            searchQueries,
            viewModel,
            airportsResult as Result<*>,
            onAirportClicked
        )
    )
}
