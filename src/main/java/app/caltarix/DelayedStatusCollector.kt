/*
 * Turns each FlightViewData into a Boolean that is true only when its reason's status is
 * ContentStyle.DELAYED; a null reason gives false.
 */
package app.caltarix

import app.flight5.ContentStyle
import app.flight5.FlightViewData
import kotlinx.coroutines.flow.FlowCollector

class DelayedStatusCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<FlightViewData> {

    override suspend fun emit(value: FlightViewData) {
        val event = value.reason?.status == ContentStyle.DELAYED
        collector.emit(event)
    }
}
