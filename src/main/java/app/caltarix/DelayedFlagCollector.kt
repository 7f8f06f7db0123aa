/*
 * Passes on the code-share flag of each flight data emission, one Boolean for each value received.
 */
package app.caltarix

import app.flight5.FlightViewData
import kotlinx.coroutines.flow.FlowCollector

class DelayedFlagCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        val isCodeShare = value.isCodeShare
        upstream.emit(isCodeShare)
    }
}
