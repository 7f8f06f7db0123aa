/*
 * Streams an HTTP response body into a file at destination in reads of up to 4096 bytes. After
 * each block is written it reports cumulative bytes against the Content-Length.
 */
package app.alerts

import com.jaldedor.airtransat.repositories.impl.NetworkTransferException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readBytes
import okio.Path
import okio.buffer

internal suspend fun FileDownloadRepository.downloadFile(
    response: HttpResponse,
    destination: Path,
    url: String,
    onProgress: (suspend (current: Long, total: Long) -> Unit)?
) {
    // Only 200 is accepted; any other status throws before the file is opened, so no file is
    // created.
    if (response.status != HttpStatusCode.OK) {
        throw NetworkTransferException("Download of file at URL ($url) failed with status: ${response.status.value}")
    }

    val channel: ByteReadChannel = response.bodyAsChannel()

    var currentByteCount = 0L

    fileSystem.sink(destination).buffer().use { file ->
        while (channel.isClosedForRead.not()) {
            // Suspends until up to 4096 bytes are available or the channel closes.
            val packet = channel.readRemaining(4096L)
            while (packet.isEmpty.not()) {
                val bytes = packet.readBytes()
                currentByteCount += bytes.size
                file.write(bytes)

                // Progress is reported only when the response has a Content-Length and a callback
                // was given. A 10000-byte body read in full blocks reports 4096, 8192, then 10000.
                val totalLength = response.contentLength()
                if (totalLength != null && onProgress != null) {
                    onProgress(currentByteCount, totalLength)
                }
            }
        }
        file.close()
    }
}
