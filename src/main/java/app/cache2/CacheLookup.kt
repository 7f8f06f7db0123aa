/*
 * Builds the flow a CacheEntry runs: with a FetcherBase upstream it reads that upstream's cached
 * flow through FilteringCollector; otherwise it calls execute to fetch from source.
 */
package app.cache2

import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun cacheLookup(
    fetcher: FetcherBase,
    request: Request,
): Flow<Result<Any?>> = flow {
    // Lookup upstream if present
    val upstreamFlow = (fetcher.upstream as? FetcherBase)?.fetchFlow(request = request)
    if (upstreamFlow != null) {
        upstreamFlow.collect(FilteringCollector(this, fetcher, request))
    } else {
        // Fetch from source
        with(fetcher) {
            execute(request = request, pendingValue = null)
        }
    }
}
