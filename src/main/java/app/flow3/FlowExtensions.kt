package app.flow3

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the values carried by the results, dropping null values.
 */
fun Flow<Result<*>>.toSharedFlow(): Flow<Any?> {
    // Results pass through UnwrapCollector, so null values never reach the collector.
    return flow {
        this@toSharedFlow.collect(UnwrapCollector(this))
    }
}

/**
 * Transforms values in the flow using the specified transformer.
 */
fun Flow<Any?>.transformFlow(transform: suspend (Any?) -> Any?): TransformingFlow {
    return TransformingFlow(this, transform as Function2<*, *, *>)
}
