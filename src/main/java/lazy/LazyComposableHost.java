/*
 * Hosts composable content under a LazySaveableStateHolder. Content reads the current
 * SaveableStateRegistry, remembers a holder through rememberSaveable so that its state can be
 * saved and restored, and provides the holder in place of the registry to the content. The restart
 * group opened at the start is closed by endRestartGroup on both the skip path and the compose
 * path. The returned scope gets a restart lambda so that recomposition can call Content again with
 * the same arguments.
 */
package lazy;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class LazyComposableHost {
    public static final void Content(Function3 content, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(674185128);
        // Skip when the content is unchanged and the composer may skip
        if ((((i & 0xe) == 0 ? (composerImpl.changedInstance(content) ? 4 : 2) | i : i) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean defaultLocal = ComposerKt.isTraceInProgress();
            // The array is the inputs of rememberSaveable, so a different registry makes it build
            // a new holder instead of reusing the remembered one.
            Object[] os = new Object[1];
            ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
            // The registry read from the composition goes both to the holder factory and to LazyHolderLambdas.create.
            SaveableStateRegistry registry = (SaveableStateRegistry) composerImpl.consume(registryLocal);
            os[0] = registry;
            LazySaveableStateHolder.class.getClass();
            // Saving goes through LazyHolderLambdas.SAVE and restoring through holderFactory, and
            // together they form the Saver for the holder.
            Function1 holderFactory = LazyHolderLambdas.restore(registry);
            Saver autoSaver = SaverKt.autoSaver();
            // When nothing is restored, rememberSaveable builds the initial holder from
            // LazyHolderLambdas.create.
            LazySaveableStateHolder holder = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(os, SaverKt.Saver((kotlin.jvm.functions.Function2) LazyHolderLambdas.SAVE, holderFactory),
                    null, LazyHolderLambdas.create(registry), composerImpl, 0, 4);
            // Inside content, the registry local resolves to holder, so saveable state created
            // there sees the holder rather than the outer registry.
            CompositionLocalKt.CompositionLocalProvider(registryLocal.provides(holder), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composerImpl, 1863926504, true, LazyHolderLambdas.content(holder, content)), composerImpl, 56);
        }
        // Runs after both branches, which balances the startRestartGroup call above.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope can be null, and when it isn't, it receives LazyHolderLambdas.restart with the same content
            // and flags.
            scope.updateScope(LazyHolderLambdas.restart(content, i));
        }
    }
}
