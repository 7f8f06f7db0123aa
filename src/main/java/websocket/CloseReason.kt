/*
 * Pairs a numeric WebSocket close code with a message, and compares and hashes by both fields.
 */
package websocket

import io.ktor.websocket.CloseReason.Codes as CloseCode

class CloseReason(val code: Short, val message: String) {

    /**
     * Accepts a Ktor close code enum and stores its raw short value.
     */
    constructor(code: CloseCode, message: String) : this(code.code, message)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseReason) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Combines both fields with a multiplier of 31, so reasons that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = (31 * result) + message.hashCode()
        return result
    }

    // Shows the known close code when there is one, else the raw number
    override fun toString(): String = "CloseReason(reason=${CloseCode.byCode(code) ?: code}, message=$message)"
}
