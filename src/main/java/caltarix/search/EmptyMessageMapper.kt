/*
 * Maps the field text to the empty-state message. Empty text gives the prompt to enter a flight
 * number, and any other text, even a single space, gives the no-result message.
 */
package caltarix.search

import app.strings.StringKey
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyMessageMapper(
    private val source: FlowCollector<String>,
    private val viewModel: CaltaRixSearchViewModelContainer
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        source.emit(if (value.isEmpty()) {
            viewModel.i18N[StringKey.FLIGHT_TRACKER_SEARCH_NO_FLIGHT_NUMBER]
        } else {
            viewModel.i18N[StringKey.FLIGHT_TRACKER_SEARCH_NO_RESULT]
        })
    }


}
