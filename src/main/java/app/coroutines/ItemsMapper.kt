/*
 * Unwraps each Result to its TripWithTimeline and forwards that trip's reminders, or null when the
 * unwrapped trip is null.
 */
package app.coroutines

import app.result.Result
import app.result2.unwrapValue
import app.trips.timeline.TripWithTimeline
import kotlinx.coroutines.flow.FlowCollector

class ItemsMapper(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val tripWithTimeline = (value as Result<TripWithTimeline?>).unwrapValue() as TripWithTimeline?
        val reminders = tripWithTimeline?.reminders
        upstream.emit(reminders)
    }
}
