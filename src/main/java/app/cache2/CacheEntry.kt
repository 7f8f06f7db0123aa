/*
 * Holds the latest Result for one cache key as a StateFlow and runs the producer flow from
 * flowBlock only after the first collector subscribes. Each retry restarts the producer through
 * transformLatest, which cancels the previous run. Readers only ever see valueState.
 */
package app.cache2

import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CacheEntry(
    scope: CoroutineScope,
    initialRequest: Request,
    initialValue: Result<Any?> = Result.Pending(),
    private val flowBlock: (Request) -> Flow<Result<Any?>>,
) : StateFlow<Result<Any?>> {
    private data class RetryData(
        val request: Request,
        val count: Int,
    )

    private val requestState = MutableStateFlow(value = RetryData(request = initialRequest, count = 0))

    private val valueState = MutableStateFlow(value = initialValue)

    private val flow: Flow<Result<Any?>> = flow {
        /**
         * transformLatest cancels the running flowBlock flow as soon as a new RetryData arrives.
         */
        emitAll(requestState.transformLatest { emitAll(flowBlock(it.request)) })
    }

    init {
        // Collect from actual flow and inject to value state
        scope.launch {
            // Suspends until something collects, so no fetch starts for an entry nobody reads.
            valueState.subscriptionCount.first { it > 0 }
            flow.collect {
                valueState.value = it
            }
        }
    }

    override val value by valueState::value

    override val replayCache by valueState::replayCache

    fun retry(request: Request) {
        val value = valueState.value
        // Pending is set before the request changes, so collectors see the pending state at once,
        // carrying what unwrapValue takes from the current result.
        valueState.value = Result.Pending(value = value.unwrapValue())

        // The count makes each RetryData differ, so a retry with an equal request still passes
        // StateFlow's equality check.
        requestState.value = RetryData(request, count = requestState.value.count + 1)
    }

    override suspend fun collect(collector: FlowCollector<Result<Any?>>): Nothing {
        valueState.collect(collector)
    }
}
