package app.ui.compose;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

/**
 * Yields true only when the scroll state's value is above zero, and both classIds give the same answer.
 */
public final class HasItemsPredicate implements Function0 {
    public final int classId;
    public final ScrollState state;

    public HasItemsPredicate(ScrollState state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Boolean.valueOf(this.state.getValue() > 0);
            default:
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
