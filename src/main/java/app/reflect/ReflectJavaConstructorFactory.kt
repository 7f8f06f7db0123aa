/*
 * Wraps a reflected Constructor in a ReflectJavaConstructor as an untyped function. Input that is
 * not a Constructor throws ClassCastException.
 */
package app.reflect

import java.lang.reflect.Constructor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor

internal object ReflectJavaConstructorFactory : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val temp = p1 as Constructor<*>
        val result = ReflectJavaConstructor(temp)
        return result
    }
}
