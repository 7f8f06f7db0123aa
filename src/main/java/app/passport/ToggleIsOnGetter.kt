/*
 * Property reference to a toggle view model's isOn flag; it reads the flag by casting the
 * receiver, so any other receiver throws.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import kotlin.jvm.internal.PropertyReference1Impl

object ToggleIsOnGetter : PropertyReference1Impl(VMDToggleViewModel::class.java, "isOn", "isOn()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VMDToggleViewModel<*>).isOn
}
