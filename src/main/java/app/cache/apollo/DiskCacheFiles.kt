package app.cache.apollo

import app.cache.apollo.DiskCache.Companion.cacheFile
import app.cache2.ExpiringValue
import app.cache2.Request
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import okio.FileSystem

// The disk cache's file work: one JSON file per request key, valid for the request's time to live from its writing.

/** Writes [result] (the query's data) to the request's file. */
fun DiskCache.LoadCoroutine(request: Request, result: Query.Data) {
    request as CacheRequest
    val file = cacheFile(request)
    file.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
    FileSystem.SYSTEM.write(file) {
        BufferedSinkJsonWriter(this).apply { beginObject(); request.toJson(this, DiskCache.adapters, result); endObject(); flush() }
    }
}

/** The request's data from its file with the time it expires; a request with no file fails. */
fun readFromDisk(cache: DiskCache, request: Request): ExpiringValue<Query.Data> {
    request as CacheRequest
    val file = cache.cacheFile(request)
    val written = FileSystem.SYSTEM.metadata(file).lastModifiedAtMillis ?: 0L
    val data = FileSystem.SYSTEM.read(file) {
        BufferedSourceJsonReader(this).run { beginObject(); request.fromJson(this, DiskCache.adapters).also { endObject() } }
    }
    return ExpiringValue(data as Query.Data, written + request.timeToLive)
}
