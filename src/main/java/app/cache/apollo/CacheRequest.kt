package app.cache.apollo

import app.cache2.FetchPolicy
import app.cache2.Request
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * A query to answer from the cache under [key]: how its data is written to and read from the disk cache, its fetch
 * policy and how long a fetched answer stays valid (milliseconds).
 */
class CacheRequest private constructor(
    val query: Query<*>,
    val toJson: (JsonWriter, CustomScalarAdapters, Any?) -> Unit,
    val fromJson: (JsonReader, CustomScalarAdapters) -> Any?,
    override val key: String,
    override val policy: FetchPolicy,
    val timeToLive: Long,
) : Request {
    companion object {
        @Suppress("UNCHECKED_CAST")
        operator fun <D : Query.Data> invoke(
            query: Query<D>,
            toJson: (JsonWriter, CustomScalarAdapters, D) -> Unit,
            fromJson: (JsonReader, CustomScalarAdapters) -> D,
            key: String,
            policy: FetchPolicy,
            timeToLive: Duration = 1.hours,
        ) = CacheRequest(query, toJson as (JsonWriter, CustomScalarAdapters, Any?) -> Unit, fromJson, key, policy, timeToLive.inWholeMilliseconds)
    }
}
