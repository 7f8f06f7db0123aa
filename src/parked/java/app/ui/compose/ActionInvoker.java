package app.ui.compose;

import gb.K_2;

/**
 * Both classId values make the same k0.f_2.a call, so classId only tells instances apart.
 */
public final class ActionInvoker implements tb.a_2 {
    public final int classId;
    public final k0.f_2 actions;

    public ActionInvoker(k0.f_2 focusManager, int i) {
        this.classId = i;
        this.actions = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                k0.f_2.a(this.actions);
                return K_2.a;
            default:
                k0.f_2.a(this.actions);
                return K_2.a;
        }
    }
}
