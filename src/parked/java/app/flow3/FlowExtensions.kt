package app.flow3

import app.result.Result
import kotlinx.coroutines.flow.Flow
import vc.r0_2

/**
 * Emits the values carried by the results, dropping null values.
 */
fun Flow<Result<*>>.toSharedFlow(): r0_2<Any?> {
    // Results pass through UnwrapCollector, so null values never reach the collector.
    return r0_2 { collector ->
        this.collect(UnwrapCollector(collector))
    }
}

/**
 * Transforms values in the flow using the specified transformer.
 */
fun Flow<Any?>.transformFlow(transform: suspend (Any?) -> Any?): TransformingFlow {
    return TransformingFlow(this, transform)
}
