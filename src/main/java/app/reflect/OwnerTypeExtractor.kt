/*
 * Gives a parameterized type's owner if that owner is parameterized too, else null.
 */
package app.reflect

import java.lang.reflect.ParameterizedType

internal object OwnerTypeExtractor : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val type = p1 as ParameterizedType
        return type.ownerType as? ParameterizedType
    }
}
