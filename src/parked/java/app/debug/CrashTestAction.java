package app.debug;

import Tc.SessionViewModel;

import tb.Action;

/**
 * Mode 0 always throws a RuntimeException; every other mode returns a new SessionItem.
 */
public final class CrashTestAction implements Action {
    public final int mode;

    public CrashTestAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int i = DebugViewModel.$stable;
                throw new RuntimeException("Test crash");
            default:
                return new SessionViewModel.SessionItem();
        }
    }
}
