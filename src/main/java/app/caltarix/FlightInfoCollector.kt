/*
 * Maps each flight data emission to its updatedAt timestamp, which may be null, and passes it on.
 */
package app.caltarix

import app.flight5.FlightViewData
import app.ui.Timestamp2
import kotlinx.coroutines.flow.FlowCollector

class FlightInfoCollector(
    private val upstream: FlowCollector<Timestamp2?>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        upstream.emit(value.updatedAt)
    }
}
