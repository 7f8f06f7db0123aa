package app.caltarix.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the airports result holds nothing, for each result of the source. */
class NoResultFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(NoResultCollector(collector))
}

/** Whether the placeholder rows are hidden (NotBoolCollector: all but a pending result without a value), for each result of the source. */
@Suppress("UNCHECKED_CAST")
class VisibilityFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(NotBoolCollector(collector as FlowCollector<Boolean>) as FlowCollector<Any?>)
}

/** Whether the error is hidden (NotCollector: all but an error without a value), for each result of the source. */
@Suppress("UNCHECKED_CAST")
class EmitContinuation(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(NotCollector(collector as FlowCollector<Boolean>) as FlowCollector<Any?>)
}

/** The rows of the airports result for each search query of the source (SearchQueryCollector). */
class SearchQueryFlow(
    private val searchQueries: Flow<Any?>,
    private val viewModel: CaltaRixViewModel,
    private val airportsResult: app.result.Result<*>,
    private val onAirportClicked: (app.notices.CaltaRixAirportViewData) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        searchQueries.collect(SearchQueryCollector(collector, viewModel, airportsResult, onAirportClicked))
}

/** The rows of the selected city's arrivals for each search query of the source (SelectedCitySearchCollector). */
class SelectedCitySearchFlow(
    private val searchQueries: Flow<Any?>,
    private val viewModel: CaltaRixViewModel,
    private val selectedCity: app.notices.CaltaRixAirportViewData?,
    private val onAirportClicked: (app.notices.CaltaRixAirportViewData) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        searchQueries.collect(SelectedCitySearchCollector(collector, viewModel, selectedCity, onAirportClicked))
}
