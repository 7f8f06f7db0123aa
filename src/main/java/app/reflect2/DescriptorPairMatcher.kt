/*
 * Predicate that holds only when the two given declarations equal the stored first and second
 * descriptors, in that order; swapped arguments give false.
 */
package app.reflect2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

internal class DescriptorPairMatcher(
    val firstDescriptor: CallableDescriptor,
    val secondDescriptor: CallableDescriptor
) : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {

    override fun invoke(first: DeclarationDescriptor, second: DeclarationDescriptor): Boolean =
        first == firstDescriptor && second == secondDescriptor
}
