/*
 * Decides whether two type constructors count as equal while checking overrides: identical
 * constructors match at once, two type parameters are compared by the library's override
 * equivalence using the stored flag and a matcher for the stored descriptor pair, and any other
 * pairing is unequal.
 */
package app.reflect2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

internal class TypeParameterEquality(
    val allowsOverrides: Boolean,
    val firstDescriptor: CallableDescriptor,
    val secondDescriptor: CallableDescriptor
) : KotlinTypeChecker.TypeConstructorEquality {

    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        if (c1 == c2) return true

        val declarationA = c1.declarationDescriptor
        val declarationB = c2.declarationDescriptor

        // Only type parameters get this looser check; two distinct class constructors, for
        // example, fall through to false.
        if (declarationA is TypeParameterDescriptor && declarationB is TypeParameterDescriptor) {
            return DescriptorEquivalenceForOverrides.INSTANCE.areTypeParametersEquivalent(
                declarationA,
                declarationB,
                allowsOverrides,
                DescriptorPairMatcher(firstDescriptor, secondDescriptor)
            )
        }

        return false
    }
}
