/*
 * Turns (previous, current) pairs into (current, animation) pairs, emitting null instead of the
 * animation when previous is null, as on a first emission.
 */
package app.trip2

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import kotlinx.coroutines.flow.FlowCollector

class NullableAnimationCollector(
    private val downstream: FlowCollector<Pair<*, VMDAnimation?>>,
    private val animation: VMDAnimation,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Pair<*, *>

        downstream.emit(
            value.second
                    to if (value.first == null) null else animation
        )
    }
}
