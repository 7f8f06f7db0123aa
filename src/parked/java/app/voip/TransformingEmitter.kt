package app.voip

import app.update.UpdateAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies transform to every incoming action and emits the result upstream, in order.
 */
internal class TransformingEmitter(
    private val upstream: FlowCollector<Any?>,
    private val transform: (UpdateAction) -> Any?,
) : FlowCollector<UpdateAction> {
    /**
     * Suspends until upstream accepts the value; an exception thrown by transform propagates to
     * the caller.
     */
    override suspend fun emit(value: UpdateAction) {
        upstream.emit(transform(value))
    }
}
