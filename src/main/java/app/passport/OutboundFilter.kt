/*
 * Emits true to the wrapped collector for OUTBOUND directions and false for any other direction.
 */
package app.passport

import kotlinx.coroutines.flow.FlowCollector

class OutboundFilter(private val `$collector`: FlowCollector<Boolean>) : FlowCollector<Direction> {
    override suspend fun emit(p1: Direction) {
        `$collector`.emit((p1).let { task -> task == Direction.OUTBOUND })
    }
}
