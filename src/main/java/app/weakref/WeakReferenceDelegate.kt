/*
 * Property delegate that holds its value only weakly. setValue wraps a non-null value in a
 * WeakValue and stores it in a WeakHolderState through compareAndSet, using the value just read as
 * the expected one. getValue returns null when nothing was set, when null was set, or when the
 * referent has been collected.
 */
package app.weakref

import app.state.WeakHolderState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakReferenceDelegate : ReadWriteProperty<Any?, Any?> {
    val holder = WeakHolderState<WeakValue?>(null)

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val value = holder.current.value as WeakValue?
        return value?.reference?.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val weakValue = if (value != null) {
            WeakValue(value)
        } else {
            null
        }
        holder.compareAndSet(holder.current.value, weakValue)
    }
}
