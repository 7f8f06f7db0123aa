package app.alerts2

import kotlinx.coroutines.flow.FlowCollector

/**
 * NonNullFilterContinuation's owner (nowhere in the first commit): the important messages that are not null pass to
 * the collector (ConsentPolicyContinuation, the collector's state, keeps a message that is not null).
 */
class NonNullFilter<T : Any>(private val downstream: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) downstream.emit(value)
    }
}
