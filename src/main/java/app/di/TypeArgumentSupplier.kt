/*
 * Returns the first type's classifier for kinds 0 and 1, otherwise the list's size.
 */
package app.di

import kotlin.reflect.KType

class TypeArgumentSupplier(
    val types: List<KType>,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> types[0].classifier
            1 -> types[0].classifier
            else -> types.size
        }
}
