package com.dralanor.trikot.viewmodels.declarative.viewmodel.internal

import Ab.x_2

interface VMDPropertyChangeListener {
    /**
     * Both callbacks take the same property together with its old and new values.
     */
    fun <V> willChange(property: x_2<*>, oldValue: V, newValue: V)
    fun <V> didChange(property: x_2<*>, oldValue: V, newValue: V)
}
