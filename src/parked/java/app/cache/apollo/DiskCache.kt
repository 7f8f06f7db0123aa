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
import com.lansano.otpublishers.headless.UI.DataModels.j
import jd.D_2

/**
 * On disk cache for the apollo client.
 *
 * @param diskCachePath     Path to the base disk cache directory.
 */
class DiskCache(private val diskCachePath: String) : CachedFetcher<CacheRequest, Any?>() {
    companion object {
        /**
         * Maps each custom date scalar to its adapter. It is built once and shared by every
         * DiskCache instance.
         */
        val adapters: CustomScalarAdapters = CustomScalarAdapters.a_2()
            .a(DateTimeTypes.dateTimeType, InstantAdapter())
            .a(NaiveDateTimeTypes.naiveDateTimeType, UtcDateAdapter())
            .a(DateTypes.dateType, DateIntAdapter())
            .b()

        /** Returns the path of the cache file for the given [request]. */
        internal fun DiskCache.cacheFile(request: CacheRequest) =
            D_2.c("$diskCachePath/${Qa.a_2.f(request.key, false)}.json")
    }

    /** Stores the response held by [value], if there is one, for the given [request]. */
    override suspend fun process(request: CacheRequest, value: Any?) {
        // Only the ExpiringValue class is checked at runtime, not its type argument. A null value,
        // or a null inner value, stores nothing.
        @Suppress("UNCHECKED_CAST")
        (value as ExpiringValue<Query.Data<*>>?)?.value?.let { block ->
            j.L(a8.a_2.b) {
                LoadCoroutine(request = request, result = block)
            }
        }
    }

    /** Fetches the data for the given [request] within the cache's coroutine context. */
    override suspend fun fetchFromSource(request: CacheRequest): Any? = j.L(a8.a_2.b) {
        // Uses the same j.L call as process, so reads and writes run the same way.
        readFromDisk(this@DiskCache, request)
    }
}
