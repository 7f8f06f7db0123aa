// Stand-in for Compose foundation's lazy layout (internal, not public API): its state holder provider's lambdas.
package lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The lambdas {@link LazyComposableHost} hands to Compose (written: the first commit's are compiler output that is not
 * in it), as Compose's lazy layout state holder provider has them.
 */
public final class LazyHolderLambdas {
    private LazyHolderLambdas() {
    }

    /** Saves a holder: what its registry saves, or nothing when that is empty. */
    public static final Function2<SaverScope, LazySaveableStateHolder, Object> SAVE = (scope, holder) -> {
        Map<String, List<Object>> saved = holder.performSave();
        return saved.isEmpty() ? null : saved;
    };

    /** Restores a holder from what {@link #SAVE} saved, under the parent registry. */
    public static Function1<Map<String, List<Object>>, LazySaveableStateHolder> restore(SaveableStateRegistry registry) {
        return saved -> new LazySaveableStateHolder(registry, saved);
    }

    /** A new holder with nothing restored, under the parent registry. */
    public static Function0<LazySaveableStateHolder> create(SaveableStateRegistry registry) {
        return () -> new LazySaveableStateHolder(registry, java.util.Collections.emptyMap());
    }

    /** The provided content: gives the holder its items' state holder, then composes the content with the holder. */
    public static Function2<Composer, Integer, Unit> content(LazySaveableStateHolder holder, Function3 content) {
        return (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                holder.wrappedHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
                content.invoke(holder, composer, 0);
            }
            return Unit.INSTANCE;
        };
    }

    /** Composes {@link LazyComposableHost#Content} again with the same content and flags. */
    public static Function2<Composer, Integer, Unit> restart(Function3 content, int changed) {
        return (composer, ignored) -> {
            LazyComposableHost.Content(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }
}
