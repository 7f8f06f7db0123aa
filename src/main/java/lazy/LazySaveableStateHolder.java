package lazy;

import java.util.HashSet;
import java.util.Set;

/**
 * Compose's lazy layout saveable state holder as {@link KeyRemovingDisposable} reaches it (written: Compose's
 * {@code LazySaveableStateHolder} is internal). {@code c}, under the name the first commit gives it, holds the keys of
 * the items that were composed and have left the composition, whose saved state the holder keeps.
 */
public final class LazySaveableStateHolder {
    public final Set<Object> c = new HashSet<>();
}
