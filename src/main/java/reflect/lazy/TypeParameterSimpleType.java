/*
 * Builds, when invoked, the simple type of a type parameter from empty type attributes, the
 * parameter's type constructor and no type arguments. Its member scope is left to a
 * LazyScopeAdapter, which gets a DeferredActionRunner over this object.
 */
package reflect.lazy;

import app.caltarix.DeferredActionRunner;
import java.util.Collections;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.jvm.functions.Function0;

/**
 * Builds the simple type of a type parameter whose member scope is computed lazily
 * through a {@link LazyScopeAdapter}.
 */
public final class TypeParameterSimpleType implements Function0 {
    public final AbstractTypeParameterDescriptor typeParameter;
    public final Name name;

    public TypeParameterSimpleType(final AbstractTypeParameterDescriptor typeParameter,
                                   final Name typeParameterName) {
        this.typeParameter = typeParameter;
        this.name = typeParameterName;
    }

    @Override
    public Object invoke() {
        final AbstractTypeParameterDescriptor param = typeParameter;
        // The false argument makes the type non-nullable, and each invoke creates a new type and a
        // new scope adapter.
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                TypeAttributes.Companion.getEmpty(),
                param.getTypeConstructor(),
                Collections.emptyList(),
                false,
                new LazyScopeAdapter((Function0) new DeferredActionRunner(this, 1))
        );
    }
}
