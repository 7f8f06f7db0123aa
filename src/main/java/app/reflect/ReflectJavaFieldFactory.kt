/*
 * Wraps a reflected Field in a ReflectJavaField as an untyped function. Input that is not a Field
 * throws ClassCastException.
 */
package app.reflect

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField

internal object ReflectJavaFieldFactory : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val temp = p1 as Field
        val result = ReflectJavaField(temp)
        return result
    }
}
