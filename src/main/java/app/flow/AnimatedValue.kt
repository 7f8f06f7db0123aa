package app.flow

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A value a view model publishes together with the animation its change should play. */
data class AnimatedValue<out T>(val value: T, val animation: VMDAnimation?)

fun <T> Flow<T>.withAnimation(animation: VMDAnimation): Flow<AnimatedValue<T>> = map { AnimatedValue(it, animation) }
