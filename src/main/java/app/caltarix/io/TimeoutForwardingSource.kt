package app.caltarix.io

import java.io.IOException
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout

// Copies everything read from [source] into [cacheBody]. The cache request is aborted when a read
// fails or when the source is closed before it could be drained; [variant] selects which kind of
// cache request [cacheRequest] is.
class TimeoutForwardingSource(
    val source: BufferedSource,
    val cacheRequest: Any,
    val cacheBody: BufferedSink,
    val variant: Int,
) : Source {

    /**
     * Once set, read() and close() never touch cacheRequest or cacheBody again, so the cache is
     * aborted or finished at most once.
     */
    var cacheRequestClosed = false

    override fun close() {
        when (variant) {
            0 -> {
                if (!cacheRequestClosed) {
                    // A failed discard counts as not discarded.
                    val discarded = try {
                        discard(100, TimeUnit.MILLISECONDS)
                    } catch (e: IOException) {
                        false
                    }
                    if (!discarded) {
                        cacheRequestClosed = true
                        (cacheRequest as CacheRequest).abort()
                    }
                }
                // The upstream source is closed whether or not the cache request was aborted.
                source.close()
            }
            else -> {
                if (!cacheRequestClosed && !discard(100, TimeUnit.MILLISECONDS)) {
                    cacheRequestClosed = true
                    (cacheRequest as CacheRequest).abort()
                }
                source.close()
            }
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                when (variant) {
                    0 -> (cacheRequest as CacheRequest).abort()
                    else -> (cacheRequest as CacheRequest).abort()
                }
            }
            // The cache request is aborted before the failure reaches the caller.
            throw e
        }

        // End of stream: the cache body is closed only if the cache request was not already
        // aborted or finished.
        if (bytesRead == -1L) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                cacheBody.close()
            }
            return -1L
        }

        // Copy the bytes just read from the end of the sink into the cache body.
        sink.copyTo(cacheBody.buffer, sink.size - bytesRead, bytesRead)
        // The copy starts at sink.size - bytesRead because the new bytes were appended, so a sink
        // of 100 bytes that gains 40 has size 140 and copies bytes 100 to 139.
        cacheBody.emitCompleteSegments()
        return bytesRead
    }

    override fun timeout(): Timeout = source.timeout()
}
