/*
 * Shares one CacheEntry per CacheRequest key. fetchFlow finds or creates the entry under a mutex,
 * retries it when isCacheValid rejects its current value, and streams it. Each entry runs
 * cacheLookup in this fetcher's scope. That either reads upstream or calls execute, which emits
 * Pending, then Success or Error, and passes successful data to upstream.process. Subclasses
 * supply fetchFromSource.
 */
package app.cache2

import app.cache.apollo.CacheRequest
import app.result.Result
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class FetcherBase(
    val upstream: StepHandler? = null,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : StepHandler {
    abstract suspend fun fetchFromSource(request: Request): Any?

    private val entries = mutableMapOf<Any?, CacheEntry>()

    /**
     * Every CacheEntry collection coroutine is launched in this scope.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Makes the lookup and insert atomic, so concurrent callers with one key share a single entry.
     */
    private val mutex = Mutex()

    override suspend fun process(request: Request, data: Any?) {
    }

    /**
     * A pending result is valid because a fetch is already running; an error is invalid, so it
     * gets refetched.
     */
    open fun isCacheValid(request: Request, data: Result<Any?>): Boolean {
        if (data is Result.Pending) {
            return true
        }

        return data is Result.Success && (request as CacheRequest).policy != FetchPolicy.REFRESH_CACHE
    }

    fun fetch(request: Request): Flow<Result<Any?>> = fetchFlow(request)

    fun fetchFlow(request: Request): Flow<Result<Any?>> {
        val flow = flow {
            // The lookup runs on each collection, not when fetchFlow is called.
            val entry = mutex.withLock {
                val existing = entries[(request as CacheRequest).key]
                if (existing != null) {
                    if (!isCacheValid(request, existing.value)) {
                        existing.retry(request)
                    }
                    existing
                } else {
                    CacheEntry(scope, request, flowBlock = {
                        cacheLookup(this@FetcherBase, it)
                    }).also {
                        entries[(request as CacheRequest).key] = it
                    }
                }
            }

            emitAll(entry)
        }

        return flow
    }

    suspend fun FlowCollector<Result<Any?>>.execute(request: Request, pendingValue: Any?) {
        try {
            emit(value = Result.Pending(value = pendingValue))

            val data = fetchFromSource(request)

            // upstream sees the data before Success is emitted.
            upstream?.process(request, data)

            emit(value = Result.Success(data))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emit(value = Result.Error(error = e))
        }
    }
}
