package app.caltarix;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

// DeferredActionRunner's kind 1 (see src/main/java/app/caltarix/DeferredActionRunner.java), unchanged: it calls the
// Kotlin reflection library's internals (its caller is the parked reflect/lazy/TypeParameterSimpleType).
final class DeferredActionRunnerParkedKinds {
    static Object parkedKind(Object target) {
                Jb.e_2 typeParameterSimpleType = (Jb.e_2) target;
                // The scope is named after the type parameter and built from its upper bounds.
                return TypeIntersectionScope.create("Scope for type parameter " + typeParameterSimpleType.a.asString(), typeParameterSimpleType.b.getUpperBounds());
    }
}
