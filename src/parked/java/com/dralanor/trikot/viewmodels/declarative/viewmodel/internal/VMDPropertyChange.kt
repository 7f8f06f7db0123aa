package com.dralanor.trikot.viewmodels.declarative.viewmodel.internal

import Ab.x_2

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation

/**
 * Carries one change with both values; animation stays null unless one is passed.
 */
class VMDPropertyChange<V>(
    val property: x_2<*>,
    val oldValue: V,
    val newValue: V,
    val animation: VMDAnimation? = null
)
