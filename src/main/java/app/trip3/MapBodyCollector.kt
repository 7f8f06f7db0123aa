/*
 * Passes each TripDetailsViewData's timelineItems on to the delegate, and null or any other type
 * makes the cast throw.
 */
package app.trip3

import app.notices.TripDetailsViewData
import kotlinx.coroutines.flow.FlowCollector

class MapBodyCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as TripDetailsViewData)
        .timelineItems
        .let { delegate.emit(it) }
}
