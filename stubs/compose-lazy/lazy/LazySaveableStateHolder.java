// Stand-in for Compose foundation's lazy layout (internal, not public API): LazySaveableStateHolder.
package lazy;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Compose's lazy layout saveable state holder as {@link KeyRemovingDisposable} and {@link LazyComposableHost} reach it
 * (written: Compose's {@code LazySaveableStateHolder} is internal): the registry the layout's items save into, over a
 * registry of the restored values whose savable values are the parent's. {@code c}, under the name the first commit
 * gives it, holds the keys of the items that were composed and have left the composition; their saved state is dropped
 * when the holder saves.
 */
public final class LazySaveableStateHolder implements SaveableStateRegistry {
    public final Set<Object> c = new HashSet<>();
    private final SaveableStateRegistry wrappedRegistry;
    /** The items' state holder, set when the layout's content composes. */
    public SaveableStateHolder wrappedHolder;

    public LazySaveableStateHolder(SaveableStateRegistry parentRegistry, Map<String, ? extends List<?>> restored) {
        wrappedRegistry = SaveableStateRegistryKt.SaveableStateRegistry(restored,
                value -> parentRegistry == null || parentRegistry.canBeSaved(value));
    }

    @Override
    public Object consumeRestored(String key) {
        return wrappedRegistry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        return wrappedRegistry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return wrappedRegistry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        SaveableStateHolder holder = wrappedHolder;
        if (holder != null) {
            for (Object key : c) {
                holder.removeState(key);
            }
        }
        return wrappedRegistry.performSave();
    }
}
