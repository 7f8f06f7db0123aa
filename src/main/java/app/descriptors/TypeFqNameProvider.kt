/*
 * Supplies the fully qualified name of a primitive type's own class in the built-ins package, for
 * example kotlin.Int for INT.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class TypeFqNameProvider(private val primitiveType: PrimitiveType) : () -> FqName {
    override fun invoke() = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.typeName)
}
