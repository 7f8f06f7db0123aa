/*
 * Clears focus through the held FocusManager each time it is invoked and returns Unit.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both classId values make the same clearFocus(false) call, so classId only tells instances apart.
 */
public final class ActionInvoker implements Function0 {
    public final int classId;
    public final FocusManager actions;

    public ActionInvoker(FocusManager focusManager, int i) {
        this.classId = i;
        this.actions = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Passing false as the force flag means a component that has captured focus can
                // keep it instead of losing it.
                this.actions.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.actions.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
