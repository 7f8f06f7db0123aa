/*
 * Defers building part of a class descriptor until invoke is called, with kind choosing which
 * part. Nothing is cached here, so every invoke builds a new object, and kinds 0 and 1 both start
 * from the descriptor's unsubstituted member scope.
 */
package reflect.lazy;

import app.descriptors.AssistanceAdapter2;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyClassReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.InnerClassesScopeWrapper;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds, depending on {@code kind}, the unsubstituted type (0), the inner-classes
 * scope (1) or the receiver parameter (any other value) of a class descriptor.
 */
public final class LazyTypeProvider implements Function0 {
    public final AbstractClassDescriptor descriptor;
    public final int kind;

    public LazyTypeProvider(final AbstractClassDescriptor descriptor, final int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final AbstractClassDescriptor desc = descriptor;
                // The descriptor goes in both as the classifier and as the source of the scope,
                // and an AssistanceAdapter2 over this provider is passed as the Function1
                // argument.
                return TypeUtils.makeUnsubstitutedType(desc, desc.getUnsubstitutedMemberScope(), (Function1) new AssistanceAdapter2(this, 1));
            }
            case 1: {
                return new InnerClassesScopeWrapper(descriptor.getUnsubstitutedMemberScope());
            }
            default:
                // Every kind other than 0 and 1, for example 5, gets a receiver parameter
                // descriptor.
                return new LazyClassReceiverParameterDescriptor(descriptor);
        }
    }
}
