package app.cache.apollo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import api.adapters.DateIntAdapter
import api.adapters.InstantAdapter
import api.adapters.UtcDateAdapter
import app.cache2.CachedFetcher
import app.cache2.ExpiringValue
import app.models.types.DateTimeTypes
import app.models.types.DateTypes
import app.models.types.NaiveDateTimeTypes
import app.cache2.Request
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Path.Companion.toPath

/**
 * On disk cache for the apollo client.
 *
 * @param diskCachePath     Path to the base disk cache directory.
 */
class DiskCache(private val diskCachePath: String) : CachedFetcher() {
    companion object {
        /**
         * Maps each custom date scalar to its adapter. It is built once and shared by every
         * DiskCache instance.
         */
        val adapters: CustomScalarAdapters = CustomScalarAdapters.Builder()
            .add(DateTimeTypes.dateTimeType, InstantAdapter())
            .add(NaiveDateTimeTypes.naiveDateTimeType, UtcDateAdapter())
            .add(DateTypes.dateType, DateIntAdapter())
            .build()

        /** Returns the path of the cache file for the given [request]. */
        internal fun DiskCache.cacheFile(request: CacheRequest) =
            "$diskCachePath/${request.key.encodeURLParameter(false)}.json".toPath()
    }

    /** Stores the response held by [value], if there is one, for the given [request]. */
    override suspend fun process(request: Request, value: Any?) {
        // Only the ExpiringValue class is checked at runtime, not its type argument. A null value,
        // or a null inner value, stores nothing.
        @Suppress("UNCHECKED_CAST")
        (value as ExpiringValue<Query.Data>?)?.value?.let { block ->
            withContext(Dispatchers.IO) {
                LoadCoroutine(request = request, result = block)
            }
        }
    }

    /** Fetches the data for the given [request] within the cache's coroutine context. */
    override suspend fun fetchFromSource(request: Request): Any? = withContext(Dispatchers.IO) {
        // Uses the same j.L call as process, so reads and writes run the same way.
        readFromDisk(this@DiskCache, request)
    }
}
