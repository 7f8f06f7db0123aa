/*
 * Pairs every incoming value with the one fixed VMDAnimation and emits that pair downstream, so
 * each value is animated.
 */
package app.trip2

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import kotlinx.coroutines.flow.FlowCollector

class AnimationPairCollector(
    private val downstream: FlowCollector<Pair<*, VMDAnimation?>>,
    private val animation: VMDAnimation,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            value to animation
        )
    }
}
