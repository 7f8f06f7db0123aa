package io.packet

import cb.c_2
import java.nio.ByteBuffer

/**
 * A byte packet read from a chain of [c_2] segments.
 */
class ByteReadPacket(head: c_2, remaining: Long, pool: db.h_2<c_2>) : bb.h_2(head, remaining, pool) {
    init {
        if (!y) {
            y = true
        }
    }

    constructor(head: c_2, pool: db.h_2<c_2>) : this(head, J5.a_2.L(head), pool)

    override fun L(destination: ByteBuffer) {
    }

    // Copies every segment of the chain into a new packet
    fun copy(): ByteReadPacket {
        val head = V()
        val copyHead = head.g()
        // l is only ever called on results of g, never on the source segments.
        var next = head.h()
        var tail = copyHead
        // Each copy is linked after the previous one, so the new chain keeps the source order.
        while (next != null) {
            val copied = next.g()
            tail.l(copied)
            tail = copied
            next = next.h()
        }
        return ByteReadPacket(copyHead, c0(), a)
    }

    override fun p(): c_2? = null

    override fun toString(): String = "ByteReadPacket[${hashCode()}]"

    companion object {
        /**
         * An empty read packet
         */
        @JvmField
        val Empty: ByteReadPacket = ByteReadPacket(c_2.n, 0L, c_2.m)
    }
}
