/*
 * Exposes a parameterized type's actual type arguments as a lazy Sequence, in declared order.
 */
package app.reflect

import java.lang.reflect.ParameterizedType

internal object TypeArgumentsExtractor : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val type = p1 as ParameterizedType
        val temp = type.actualTypeArguments
        return temp.asSequence()
    }
}
