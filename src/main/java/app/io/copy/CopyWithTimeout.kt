/*
 * Copies this channel into writeChannel with no byte limit, and on any failure cancels the source
 * channel instead of rethrowing.
 */
package app.io.copy

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

suspend fun ByteReadChannel.copyWithTimeout(writeChannel: ByteWriteChannel) {
    try {
        this.copyTo(writeChannel, Long.MAX_VALUE)
    } catch (t: Throwable) {
        this.cancel(t)
    }
}
