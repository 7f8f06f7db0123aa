package checks;

import java.util.Objects;

/**
 * Written: the first commit's app/di3/ComposableContentLambda calls it at the top of a navigation destination's body
 * (the compiler's not-null checks of the lambda's two parameters, merged into one helper; the changed mask is
 * unboxed and not used); nothing in the first commit holds it.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkArgs(Number changed, Object first, String firstName, Object second, String secondName) {
        changed.intValue();
        Objects.requireNonNull(first, firstName);
        Objects.requireNonNull(second, secondName);
    }
}
