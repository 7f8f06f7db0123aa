/*
 * Replays a text composable with the stored string and enabled flag when Compose invokes it with a
 * Composer, choosing SubtitleText for kind 0 and DescriptionText for kind 1. Every other kind
 * returns Unit without emitting anything.
 */
package app.compose.bindings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/** Restart lambdas that re-invoke a text composable with updated changed flags. */
public final class TextRenderAction implements Function2 {
    public final int kind; // 0 = SubtitleText, 1 = DescriptionText, otherwise the OneTrust-packaged text
    public final String text;
    /**
     * Passed as the second argument to both text composables.
     */
    public final boolean enabled;
    public final int changed;

    /**
     * The parameter order is text, changed, kind, enabled, which differs from the composables'
     * order of text then enabled; swapping changed and kind still compiles because both are int.
     */
    public TextRenderAction(String text, int changed, int kind, boolean enabled) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            // changed has bit 0 forced on first, so a stored 4 is passed in as
            // updateChangedFlags(5).
            case 0: PassportComposablesKt.SubtitleText(text, enabled, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            case 1: PassportComposablesKt.DescriptionText(text, enabled, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE;
            // The OneTrust-packaged text (b_2.d, nowhere): waits in src/parked/java/app/compose/bindings/BindingsParkedKinds.java.
            default: return Unit.INSTANCE;
        }
    }
}
