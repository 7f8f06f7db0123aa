// Stand-in for the maker's trikot declarative view-model library: animation descriptions for property changes.
package com.dralanor.trikot.viewmodels.declarative.animation

sealed class VMDAnimation {
    data class Tween(val durationMillis: Int = 300, val delayMillis: Int = 0) : VMDAnimation()
    data class Spring(val dampingRatio: Float = 1f, val stiffness: Float = 1500f) : VMDAnimation()
}
