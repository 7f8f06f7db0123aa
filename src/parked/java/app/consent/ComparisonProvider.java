package app.consent;

import units.Alignment2;

import functions.Action;

/**
 * Mode 0 tests value > threshold and other modes test value >= threshold, e.g. 10 against 10 gives
 * false, then true.
 */
public final class ComparisonProvider implements Action {
    public final int mode;
    public final Action source;
    public final float threshold;

    public ComparisonProvider(int i, float f, Action action) {
        this.mode = i;
        this.source = action;
        this.threshold = f;
    }

    @Override // functions.Action
    public final Object invoke() {
        int i = mode;
        // source must return an Alignment2, otherwise ClassCastException.
        Action action = source;
        switch (i) {
            case 0:
                return Float.compare(((Alignment2) action.invoke()).value, threshold) > 0;
            default:
                return Float.compare(((Alignment2) action.invoke()).value, threshold) >= 0;
        }
    }
}
