/*
 * Composable bodies that draw a screen container around captured content for a preference state.
 * For kinds 2 and up, each invoke() rebuilds the changed flags and renders ScreenContainer with
 * the captured state and content.
 */
package app.di3;

import app.destinations.ComposeState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansano.otpublishers.headless.UI.Helper.ScreenContainerKt;

public final class PreferenceLambda implements Function2 {
    // Selects which body invoke() runs
    public final int classId;
    /**
     * The state and content are captured at construction and reused on every restart.
     */
    public final ComposeState $viewModel;
    public final ComposableLambda $content;
    public final int $$changed;

    public PreferenceLambda(ComposeState composeState, ComposableLambda composableLambda, int i, int i2) {
        this.classId = i2;
        this.$viewModel = composeState;
        this.$content = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
            // Kinds 0 and 1 return Unit without making any composer call.
            case 1:
                // Kinds 0 and 1 (the parked Preferences.f_2.a: a navigation view over a remembered nav controller) wait in
                // PreferenceLambdaParked.java (parked).
                return Unit.INSTANCE;
            case 2:
                // OR-ing in 1 sets the force bit before the flags are adjusted, so the restarted
                // ScreenContainer does not skip. For example, saved flags of 6 become 7.
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScreenContainerKt.ScreenContainer(this.$viewModel, (Function2) this.$content, composer, i3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negative values included, takes this branch, which
            // makes the same call as kind 2.
            default:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ScreenContainerKt.ScreenContainer(this.$viewModel, (Function2) this.$content, composer, i4);
                return Unit.INSTANCE;
        }
    }
}
