/*
 * Looks up the member scope of the kotlin.reflect package as seen from the given module, asking
 * the module again on every invoke.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class ReflectionScopeProvider(private val module: ModuleDescriptor) : () -> MemberScope {
    override fun invoke(): MemberScope = module.getPackage(StandardNames.KOTLIN_REFLECT_FQ_NAME).memberScope
}
