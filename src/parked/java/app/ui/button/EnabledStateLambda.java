package app.ui.button;

import app.components3.ViewModelText;

/**
 * Copies the current value of enabledState into the controller each time it runs.
 */
public final class EnabledStateLambda extends mb.j implements tb.n_2 {
    public final ViewModelText controller;
    public final U.l0_2 enabledState;

    public EnabledStateLambda( final ViewModelText controller, final U.l0_2 enabledState, final kb.e_2 continuation ){
        super(2, continuation);
        this.controller = controller;
        this.enabledState = enabledState;
    }

    @Override
    public final kb.e_2 create( final Object obj, final kb.e_2 continuation ){
        // Each run gets a fresh instance sharing the same controller and state. obj is ignored.
        final U.l0_2 enabledState = this.enabledState;
        return new EnabledStateLambda(this.controller, enabledState, continuation);
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        return ((EnabledStateLambda) this.create((app.support.B_2) p1, (kb.e_2) p2)).invokeSuspend(gb.K_2.a);
    }

    @Override
    public final Object invokeSuspend( final Object obj ){
        final lb.a_2 coroutine_SUSPENDED = lb.a_2.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        // The state is read when the step runs, not when the lambda is created, so the latest
        // value wins. A null value throws when unboxed.
        final boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        this.controller.setEnabled(booleanValue);
        return gb.K_2.a;
    }
}
