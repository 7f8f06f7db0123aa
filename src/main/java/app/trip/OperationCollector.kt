/*
 * Relays one operation's events to a collector and tells the caller whether to keep collecting:
 * success or cancellation stops without forwarding, a failure is forwarded then stops, and
 * anything else continues.
 */
package app.trip

import app.events.Event as AppEvent
import app.events.FailedEvent
import app.events.GeneralErrorEvent
import app.events.SuccessEvent
import app.events.CancelledEvent
import app.operation.Operation
import kotlinx.coroutines.flow.FlowCollector

class OperationCollector(
    private val collector: FlowCollector<AppEvent>,
    private val op: Operation
) {
    // Returns whether further events should be collected
    suspend fun emit(value: AppEvent): Boolean {
        when(value) {
            is SuccessEvent,
            is CancelledEvent -> {
                return false
            }
            is FailedEvent -> {
                collector.emit(value)
                return false
            }
            is GeneralErrorEvent -> {
                // A general error is only printed, never forwarded, and collection still
                // continues.
                println("Received general error while executing operation ${op.request.describe()}: ${value.cause}")
            }
            else -> {
                collector.emit(value)
            }
        }
        return true
    }
}
