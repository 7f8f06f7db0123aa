/*
 * Forwards each emitted TripDetailsViewData's trip to the delegate, and null or any other type
 * makes the cast throw.
 */
package app.trip3

import app.notices.TripDetailsViewData
import kotlinx.coroutines.flow.FlowCollector

class BodyMapCollector(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = (value as TripDetailsViewData)
        .trip
        .let { delegate.emit(it) }
}
