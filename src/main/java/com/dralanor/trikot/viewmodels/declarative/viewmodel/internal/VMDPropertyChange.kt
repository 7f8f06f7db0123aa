/*
 * Records one property's change as its old and new value, plus an animation that defaults to null.
 */
package com.dralanor.trikot.viewmodels.declarative.viewmodel.internal

import kotlin.reflect.KProperty

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation

class VMDPropertyChange<V>(
    val property: KProperty<*>,
    val oldValue: V,
    val newValue: V,
    val animation: VMDAnimation? = null
)
