/*
 * Adds expiry to FetcherBase's cache validity. Pending results stay valid, errors never are, and
 * REFRESH_CACHE requests always force a refetch. A success stays valid until the current UTC time
 * passes the expiredEpoch of its FlowDataSourceExpiringValue.
 */
package app.cache2

import app.cache.apollo.CacheRequest
import app.result.Result
import java.time.Clock
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CachedFetcher(
    upstream: StepHandler? = null,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : FetcherBase(upstream, coroutineContext) {
    final override fun isCacheValid(request: Request, data: Result<Any?>): Boolean {
        // Throws ClassCastException for any request that is not a CacheRequest.
        request as CacheRequest
        val hasExpired = when (data) {
            is Result.Pending -> return true
            is Result.Error -> true
            is Result.Success -> {
                if (request.policy == FetchPolicy.REFRESH_CACHE) {
                    // Refresh cache request is never valid
                    return false
                }

                // Every successful value must be a FlowDataSourceExpiringValue, or this cast
                // throws.
                val expiredEpoch = (data.value as FlowDataSourceExpiringValue<*>).expiredEpoch
                val now = Clock.systemUTC().instant()
                // toEpochMilli throws when the instant lies beyond the Long millisecond range.
                val nowMillis = try {
                    now.toEpochMilli()
                } catch (e: ArithmeticException) {
                    // Clamp instants outside the millisecond range
                    if (now.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
                }
                // The comparison is strict: with expiredEpoch 1000, now 1000 is still valid and
                // 1001 is expired.
                nowMillis > expiredEpoch
            }
        }

        if (hasExpired) {
            return false
        }

        return true
    }
}
