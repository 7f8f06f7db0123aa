package websocket

import java.io.EOFException

/**
 * Reads the code and message of a close frame, or returns null when it holds fewer than two bytes.
 */
internal fun Frame.Close.parseCloseReason(): CloseReason? {
    val bytes = data
    // A close frame may carry no body, leaving no code to read.
    if (bytes.size < 2) {
        return null
    }
    val builder = bb.c_2()
    val packet: bb.h_2
    try {
        app.support.E_2.s0(builder, bytes, 0, bytes.size)
        packet = builder.y0()
    } catch (e: Throwable) {
        // Frees the builder when copying fails, then rethrows.
        builder.close()
        throw e
    }
    // Reads the two-byte code from the head chunk, or from the next chunk when the head holds too few bytes
    val code: Short
    val headEnd = packet.w
    val headPosition = packet.d
    // Needs more than two head bytes; exactly two takes the chunk path.
    if (headEnd - headPosition > 2) {
        packet.d = headPosition + 2
        code = packet.c.getShort(headPosition)
    } else {
        val chunk = cb.d_2.d(packet, 2) ?: y2.I_2.F(2)
        val chunkStart = chunk.b
        if (chunk.c - chunkStart < 2) {
            throw EOFException("Not enough bytes to read a short integer of size 2.")
        }
        code = chunk.a.getShort(chunkStart)
        chunk.c(2)
        cb.d_2.a(packet, chunk)
    }
    // Everything after the two-byte code is read as the message.
    val message = bb.h_2.y0(packet)
    return CloseReason(code, message)
}
