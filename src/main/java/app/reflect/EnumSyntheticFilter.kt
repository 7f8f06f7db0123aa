/*
 * Decides whether a reflected method of owner is kept. Synthetic methods are dropped, and for an
 * enum owner so are values() and valueOf(String).
 */
package app.reflect

import java.lang.reflect.Method
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

internal class EnumSyntheticFilter(private val owner: ReflectJavaClass) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val method = p1 as Method
        if (method.isSynthetic) return false
        if (owner.isEnum.not()) return true
        val matchesValues = method.name == "values" && method.parameterTypes.isEmpty()
        // Only the exact single-String signature matches, so other valueOf overloads are kept.
        val matchesValueOf = method.name == "valueOf" && Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
        return (matchesValues || matchesValueOf).not()
    }
}
