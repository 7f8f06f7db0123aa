/*
 * Declares two generic callbacks, each given a property together with its old and new values.
 */
package com.dralanor.trikot.viewmodels.declarative.viewmodel.internal

import kotlin.reflect.KProperty

interface VMDPropertyChangeListener {
    fun <V> willChange(property: KProperty<*>, oldValue: V, newValue: V)
    fun <V> didChange(property: KProperty<*>, oldValue: V, newValue: V)
}
