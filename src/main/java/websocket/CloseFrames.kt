package websocket

import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.readShort
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully
import io.ktor.websocket.Frame

/**
 * Reads the code and message of a close frame, or returns null when it holds fewer than two bytes.
 */
internal fun Frame.Close.parseCloseReason(): CloseReason? {
    val bytes = data
    // A close frame may carry no body, leaving no code to read.
    if (bytes.size < 2) {
        return null
    }
    // The builder is freed when copying fails, and the failure rethrown.
    val packet = buildPacket { writeFully(bytes, 0, bytes.size) }
    // Reads the two-byte code; fewer than two bytes left throw EOFException.
    val code: Short = packet.readShort()
    // Everything after the two-byte code is read as the message.
    val message = packet.readText()
    return CloseReason(code, message)
}
