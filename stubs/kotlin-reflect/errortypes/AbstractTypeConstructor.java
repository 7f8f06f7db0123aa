// Stand-in for kotlin-reflect's internals: AbstractTypeConstructor's private Supertypes holder, which
// errortypes.ErrorSupertypesProvider (a copy of kotlin-reflect's loop-in-supertypes lambda) builds.
package errortypes;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/**
 * Written: only its nested Supertypes, as kotlin-reflect declares it (private there, so no other code can build one).
 */
public final class AbstractTypeConstructor {
    private AbstractTypeConstructor() {
    }

    /** A type constructor's supertypes, and the same without cycles (at first the loop error type alone). */
    public static final class Supertypes {
        public final Collection<KotlinType> allSupertypes;
        public List<KotlinType> supertypesWithoutCycles =
                Collections.singletonList(ErrorUtils.INSTANCE.getErrorTypeForLoopInSupertypes());

        public Supertypes(Collection<KotlinType> allSupertypes) {
            this.allSupertypes = allSupertypes;
        }
    }
}
