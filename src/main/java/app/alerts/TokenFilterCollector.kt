package app.alerts

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result

/**
 * Collector that forwards a result to the delegate collector unless it is pending.
 */
class TokenFilterCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    /**
     * Every value must be a Result. Pending-empty results are dropped and all others are
     * forwarded.
     */
    override suspend fun emit(value: Any?) {
        if (!(value as Result<*>).isPendingEmpty(true))
            delegate.emit(value)
    }
}
