package app.ui.button;

import C1.R0_2;

import app.ui.statusbar.SystemBarsController;

public final class ToggleCollectorLambda extends mb.j implements tb.n_2 {
    public final boolean enabled;
    public final SystemBarsController holder;

    /**
     * The arity of 2 given to the superclass matches the two parameters of invoke.
     */
    public ToggleCollectorLambda( final SystemBarsController holder, final boolean enabled, final kb.e_2 continuation ){
        super(2, continuation);
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public final kb.e_2 create( final Object obj, final kb.e_2 continuation ){
        // Each run gets a fresh instance with the same holder and enabled value. The incoming obj
        // is dropped.
        return new ToggleCollectorLambda(this.holder, this.enabled, continuation);
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        return ((ToggleCollectorLambda) this.create((app.support.B_2) p1, (kb.e_2) p2)).invokeSuspend(gb.K_2.a);
    }

    @Override
    public final Object invokeSuspend( final Object obj ){
        final lb.a_2 coroutine_SUSPENDED = lb.a_2.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        final boolean enabled = this.enabled;
        // If the holder has no insetsController yet, nothing happens. Otherwise W receives the
        // inverse of enabled.
        final R0_2 controller = this.holder.insetsController;
        if (controller != null) {
            controller.a.W(!enabled);
        }
        // Finishes in one step and never returns the suspended marker.
        return gb.K_2.a;
    }
}
