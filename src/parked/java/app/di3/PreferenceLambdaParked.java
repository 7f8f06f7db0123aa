package app.di3;

import app.destinations.ComposeState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

// PreferenceLambda's kinds 0 and 1 (kind 2 and the default are in: see src/main/java/app/di3/PreferenceLambda.java),
// unchanged. They come back into invoke's switch once the parked Preferences.f_2 (its composable a: the content in a
// navigation view over a remembered nav controller) compiles.
// Their ComposerUtils.updateChangedFlags is the RecomposeScopeImplKt.updateChangedFlags that kind 2 and the default call.
final class PreferenceLambdaParked {
    // PreferenceLambda's fields and constructor, as it declares them.
    public final int classId;
    public final ComposeState $viewModel;
    public final ComposableLambda $content;
    public final int $$changed;

    public PreferenceLambdaParked(ComposeState composeState, ComposableLambda composableLambda, int i, int i2) {
        this.classId = i2;
        this.$viewModel = composeState;
        this.$content = composableLambda;
        this.$$changed = i;
    }

    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // The incoming int is ignored. Bit 0 is set on the stored mask so the restarted
                // call always runs.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i2);
                return Unit.INSTANCE;
        }
        // Kind 2 and the default are in (see above); here they return Unit.
        return Unit.INSTANCE;
    }
}
