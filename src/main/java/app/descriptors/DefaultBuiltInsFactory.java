/*
 * A stateless Function0 whose invoke builds a new DefaultBuiltIns on every call, and the static
 * instance lets callers share one factory.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public class DefaultBuiltInsFactory implements kotlin.jvm.functions.Function0 {
    public static final DefaultBuiltInsFactory instance = new DefaultBuiltInsFactory();

    @Override
    public final Object invoke() {
        return new DefaultBuiltIns();
    }
}
