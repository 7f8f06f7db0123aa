package websocket

internal enum class FrameType(val code: Int) {
    TEXT(1),
    BINARY(2),
    CLOSE(8),
    PING(9),
    PONG(10);

    companion object {
        /**
         * Sizes the lookup table; the highest code, PONG at 10, gives 11 slots.
         */
        private val maxCode = FrameType.values().maxByOrNull { it.code }!!.code

        // Indexed by code; holds null where no single frame type has that code
        private val byCode = Array(maxCode + 1) { code -> FrameType.values().singleOrNull { it.code == code } }
    }

}
