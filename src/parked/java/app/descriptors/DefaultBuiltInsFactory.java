package app.descriptors;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public class DefaultBuiltInsFactory implements tb.a_2 {
    public static final DefaultBuiltInsFactory instance = new DefaultBuiltInsFactory();

    @Override
    public final Object invoke() {
        // Each call builds a new DefaultBuiltIns instead of reusing an earlier one.
        return new DefaultBuiltIns(false, 1, null);
    }
}
