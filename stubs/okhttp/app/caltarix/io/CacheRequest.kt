// Written for TimeoutForwardingSource: okhttp's internal CacheRequest and Source.discard (okhttp3.internal, not
// public API), with only what it calls.
package app.caltarix.io

import java.io.IOException
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.Source

/** A cache entry being written from a response body; abort() drops what was written. */
interface CacheRequest {
    fun abort()
}

/**
 * Reads this source to its end within [timeout], discarding the bytes; true when the end was reached in time,
 * false when the time ran out or a read failed (as okhttp's discard of a response body).
 */
fun Source.discard(timeout: Int, timeUnit: TimeUnit): Boolean {
    val now = System.nanoTime()
    val originalDeadline = if (timeout().hasDeadline()) timeout().deadlineNanoTime() - now else Long.MAX_VALUE
    timeout().deadlineNanoTime(now + minOf(originalDeadline, timeUnit.toNanos(timeout.toLong())))
    return try {
        val skipBuffer = Buffer()
        while (read(skipBuffer, 8192) != -1L) {
            skipBuffer.clear()
        }
        true
    } catch (e: IOException) {
        false
    } finally {
        if (originalDeadline == Long.MAX_VALUE) timeout().clearDeadline() else timeout().deadlineNanoTime(now + originalDeadline)
    }
}
