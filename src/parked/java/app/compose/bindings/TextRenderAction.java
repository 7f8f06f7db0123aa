package app.compose.bindings;

import com.lansano.otpublishers.headless.Internal.b_2;

import U.Composer;
import U.v_2;

import gb.Unit;

import tb.Function2;

/** Restart lambdas that re-invoke a text composable with updated changed flags. */
public final class TextRenderAction implements Function2 {
    public final int kind; // 0 = SubtitleText, 1 = DescriptionText, otherwise the OneTrust-packaged text
    public final String text;
    public final boolean enabled;
    public final int changed;

    /**
     * The arguments run text, changed, kind, enabled, which is not the field order. The two int
     * arguments can be swapped without a compile error.
     */
    public TextRenderAction(String text, int changed, int kind, boolean enabled) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object version) {
        // version must be a non-null Integer, or the unboxing throws.
        Composer c = (Composer) composer;
        ((Integer) version).intValue();
        switch (kind) {
            // Bit 0 of changed is set before each call, so 2 becomes 3.
            case 0: PassportComposables.SubtitleText(text, enabled, c, v_2.I(changed | 1)); return Unit.INSTANCE;
            case 1: PassportComposables.DescriptionText(text, enabled, c, v_2.I(changed | 1)); return Unit.INSTANCE;
            default: b_2.d(text, enabled, c, v_2.I(changed | 1)); return Unit.INSTANCE;
        }
    }
}
