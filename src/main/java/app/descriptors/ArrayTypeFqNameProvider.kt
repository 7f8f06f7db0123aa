/*
 * Supplies on demand the fully qualified name of a primitive type's array class in the built-ins
 * package, for example kotlin.IntArray for INT.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class ArrayTypeFqNameProvider(private val primitiveType: PrimitiveType) : () -> FqName {
    override fun invoke() = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.arrayTypeName)
}
