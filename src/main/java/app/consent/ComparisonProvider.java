/*
 * Compares a Dp, produced on demand by source, against a fixed threshold and returns the Boolean
 * result. Mode 0 requires the value to be strictly greater, and any other mode also accepts
 * equality.
 */
package app.consent;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class ComparisonProvider implements Function0 {
    public final int mode;
    public final Function0 source;
    public final float threshold;

    /**
     * Arguments arrive as mode, threshold, source.
     */
    public ComparisonProvider(int i, float f, Function0 action) {
        this.mode = i;
        this.source = action;
        this.threshold = f;
    }

    @Override // functions.Action
    public final Object invoke() {
        int i = mode;
        // source must return a Dp, otherwise ClassCastException.
        Function0 action = source;
        switch (i) {
            case 0:
                // Float.compare ranks NaN above every value, so a NaN Dp counts as greater; with
                // value 12 and threshold 12 this branch yields false and the default yields true.
                return Float.compare(((Dp) action.invoke()).getValue(), threshold) > 0;
            default:
                return Float.compare(((Dp) action.invoke()).getValue(), threshold) >= 0;
        }
    }
}
