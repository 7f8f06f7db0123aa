/*
 * Maps each emitted item list through createViewModels and forwards the new view models
 * downstream; a value that is not a List fails the cast.
 */
package app.flight2

import app.flight5.TripItem
import kotlinx.coroutines.flow.FlowCollector

class FlightViewDataCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: FlightStatusViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(mapper.createViewModels(value as List<TripItem>))
    }
}
