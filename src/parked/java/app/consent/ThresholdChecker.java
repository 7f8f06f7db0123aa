/*
 * Returns either a Boolean or an Alignment2, depending on kind, from TripComposablesKt.scaleFactor
 * applied to the stored ItemFlow and threshold. Kinds 0 and 1 test whether the factor exceeds 200,
 * and any other kind wraps the factor in a new Alignment2.
 */
package app.consent;

import lists.ItemFlow;

import units.Alignment;
import units.Alignment2;

import functions.Action;

public final class ThresholdChecker implements Action {
    public final int kind;
    public final ItemFlow owner;
    public final float threshold;

    /**
     * Arguments arrive as item flow, threshold, kind.
     */
    public ThresholdChecker(ItemFlow itemFlow, float f, int i) {
        this.kind = i;
        this.owner = itemFlow;
        this.threshold = f;
    }

    @Override
    public final Object invoke() {
        float scale = threshold;
        ItemFlow options = owner;
        switch(kind) {
            case 0:
                float scaleFactor = TripComposablesKt.scaleFactor(options, scale);
                Alignment alignment = Alignment2.Companion;
                // 200 is widened to 200.0f; a factor of 250 gives true, and exactly 200 gives
                // false.
                return Float.compare(scaleFactor, 200) > 0;
            case 1:
                scaleFactor = TripComposablesKt.scaleFactor(options, scale);
                alignment = Alignment2.Companion;
                return Float.compare(scaleFactor, 200) > 0;
            case 2:
            default:
                scaleFactor = TripComposablesKt.scaleFactor(options, scale);
                // Any kind other than 0 or 1 returns an Alignment2, not a Boolean, so callers must
                // know which kind they built.
                return new Alignment2(scaleFactor);
        }
    }
}
