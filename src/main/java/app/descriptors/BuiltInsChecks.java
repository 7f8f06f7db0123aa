package app.descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Written for {@link BuiltInsLazyInit}: the two members of kotlin-reflect's {@code KotlinBuiltIns} that the compiled
 * code calls under obfuscated names and that are private there ({@code getBuiltInClassByName(String)} and the
 * null-report helper), done through its public API.
 */
final class BuiltInsChecks {
    private BuiltInsChecks() {
    }

    /** The built-in class of that simple name in the {@code kotlin} package. */
    static ClassDescriptor classByName(KotlinBuiltIns builtIns, String simpleName) {
        return builtIns.getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(Name.identifier(simpleName)));
    }

    /** A not-null value was null: fails, as the library's check does, with the code of the failed check. */
    static void reportNull(int code) {
        throw new IllegalStateException("KotlinBuiltIns: a not-null value is null (" + code + ")");
    }
}
