/*
 * Wraps another Flow and passes collection to it unchanged, and subclasses cannot override
 * collect.
 */
package app.text3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ForwardingFlow<T>(
    @JvmField val internalFlow: Flow<T>
) : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        internalFlow.collect(collector)
    }
}
