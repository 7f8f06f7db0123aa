package app.ui.compose;

import A.S0_2;

/**
 * Yields true only when state.a.h() is above zero, and both classIds give the same answer.
 */
public final class HasItemsPredicate implements tb.a_2 {
    public final int classId;
    public final S0_2 state;

    public HasItemsPredicate(S0_2 state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Boolean.valueOf(this.state.a.h() > 0);
            default:
                return Boolean.valueOf(this.state.a.h() > 0);
        }
    }
}
