/*
 * Replays one of two passport composables on the stored view model when Compose invokes it with a
 * Composer. Unlike the other render actions, it has no no-op branch. Kind 0 selects
 * PassportAndRequirementResult, and any other value, including negative ones, selects
 * PassportResultPage.
 */
package app.compose.bindings;

import app.passport.PassportAndRequirementResultViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that re-invoke a passport composable with updated changed flags.
 */
public final class RenderAction implements Function2 {
    public final int kind; // 0 = PassportAndRequirementResult, otherwise PassportResultPage
    public final PassportAndRequirementResultViewModel scope;
    public final int changed;

    public RenderAction(PassportAndRequirementResultViewModel scope, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            // Both branches pass changed | 1 through updateChangedFlags; e.g. a stored 0 becomes
            // 1, so the replay carries the force bit.
            case 0: PassportComposablesKt.PassportAndRequirementResult(scope, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            default: PassportComposablesKt.PassportResultPage(scope, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
        }
    }
}
