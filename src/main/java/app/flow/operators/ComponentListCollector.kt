/*
 * Turns each search Result into the list of row components that is sent downstream. A null value
 * gives no rows, and a non-empty list gives one flight row per item. An empty list gives a single
 * empty-state view whose text follows the source flow.
 */
package app.flow.operators

import app.flight.FlightContentFactory
import app.flight5.FlightViewData
import caltarix.ui.EmptyView as CaltaRixEmptyView
import caltarix.ui.Flight as CaltaRixFlight
import caltarix.ui.CaltaRixNoResultsContent
import app.result.Result
import app.result2.unwrapValue
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComponentListCollector(
    private val downstream: FlowCollector<List<Any>>,
    private val source: Flow<Any?>,
    private val viewModel: FlightSearchViewModel,
    private val itemCallback: (FlightViewData) -> Unit
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // The cast checks only that the value is a List; each element is cast to FlightViewData
        // only when its row is built.
        val results = value.unwrapValue() as List<FlightViewData>?

        val components: List<Any> = if (results == null) {
            emptyList()
        } else if (results.isNotEmpty()) {
            val viewModel = viewModel
            results.map { data ->
                val flightUI = FlightContentFactory.createFlightContent(data, viewModel.formatter, viewModel.i18n)
                // Each row's click lambda captures its own data, so tapping the second row passes
                // the second FlightViewData to itemCallback.
                CaltaRixFlight(flightUI) { itemCallback(data) }
            }
        } else {
            val viewModel = viewModel
            // The empty-state text binds to source, cast unchecked to Flow<String>, and is
            // collected in the view model's coroutineScope.
            val content = CaltaRixNoResultsContent(
                VMDComponents.Text.empty(viewModel.coroutineScope).apply { bindText(source as Flow<String>) }
            )
            listOf(
                CaltaRixEmptyView(
                    content
                )
            )
        }

        downstream.emit(components)
    }
}
