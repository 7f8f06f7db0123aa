/*
 * Callback that adds each descriptor it receives to the shared conflicted-handles set; a null
 * argument throws NullPointerException.
 */
package app.reflect2

import kotlin.reflect.jvm.internal.impl.utils.SmartSet

internal class ConflictedHandleCollector(val conflictedHandles: SmartSet<Any?>) : Function1<Any?, Unit> {
    override fun invoke(descriptor: Any?) {
        conflictedHandles.add(descriptor!!)
    }
}
