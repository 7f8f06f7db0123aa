/*
 * Wraps a reflected Method in a ReflectJavaMethod as an untyped function. Input that is not a
 * Method throws ClassCastException.
 */
package app.reflect

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod

internal object ReflectJavaMethodFactory : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val temp = p1 as Method
        val result = ReflectJavaMethod(temp)
        return result
    }
}
