/*
 * Holds one value through a WeakReference, so holding it does not keep the value alive.
 */
package app.weakref

import java.lang.ref.WeakReference

class WeakValue(value: Any) {
    val reference = WeakReference(value)
}
