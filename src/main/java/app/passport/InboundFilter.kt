/*
 * Turns each direction into a flag that is true only for INBOUND, and emits that flag to the
 * wrapped collector.
 */
package app.passport

import kotlinx.coroutines.flow.FlowCollector

class InboundFilter(private val `$collector`: FlowCollector<Boolean>) : FlowCollector<Direction> {
    override suspend fun emit(p1: Direction) {
        `$collector`.emit((p1).let { passportNavParams -> passportNavParams == Direction.INBOUND })
    }
}
