// Stand-in for IceKick (com.tinsuke.icekick, not served): properties of an activity or fragment kept across recreation through its saved-state bundle.
package com.tinsuke.icekick.extension

import android.os.Bundle
import java.io.Serializable
import java.util.WeakHashMap
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private val states = WeakHashMap<Any, MutableMap<String, Any?>>()

private fun stateOf(holder: Any) = states.getOrPut(holder) { LinkedHashMap() }

fun <T> Any.serialState(): PropertyDelegateProvider<Any, ReadWriteProperty<Any, T>> =
    PropertyDelegateProvider { holder, property ->
        stateOf(holder).putIfAbsent(property.name, null)
        object : ReadWriteProperty<Any, T> {
            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any, property: KProperty<*>): T = stateOf(thisRef)[property.name] as T
            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) { stateOf(thisRef)[property.name] = value }
        }
    }

fun Any.freezeInstanceState(outState: Bundle) {
    for ((name, value) in stateOf(this)) outState.putSerializable("icekick:$name", value as? Serializable)
}

fun Any.unfreezeInstanceState(savedInstanceState: Bundle?) {
    savedInstanceState ?: return
    val state = stateOf(this)
    @Suppress("DEPRECATION")
    for (name in state.keys.toList()) if (savedInstanceState.containsKey("icekick:$name")) state[name] = savedInstanceState.getSerializable("icekick:$name")
}
