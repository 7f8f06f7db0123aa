// Stand-in for the Kotlin standard library's collections functions: listOf(element), under the first commit's name of
// the class that holds it.
package collections;

import java.util.Collections;
import java.util.List;

public final class FieldNames {
    private FieldNames() {
    }

    /** Kotlin's listOf(element): an immutable list of the one element. */
    public static List<Object> unwrap(Object element) {
        return Collections.singletonList(element);
    }
}
