/*
 * Reduces each FlightViewData to a pair of its isCodeShare flag and its operating carrier name,
 * either of which may be null.
 */
package app.caltarix

import app.flight5.FlightViewData
import kotlinx.coroutines.flow.FlowCollector

class FlightStatusPairCollector constructor(
    private val collector: FlowCollector<Pair<Boolean?, String?>>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        val event = value.isCodeShare to value.operatingCarrierName
        collector.emit(event)
    }
}
