package app.ui.button;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/**
 * Calls renderSizedButton again with the captured colours, shape and flags. p2 is never read.
 */
public final class ButtonStateLambda implements tb.n_2 {
    public final VMDButtonViewModel viewModel;
    public final g0.p_2 modifier;
    public final long colorValue;
    public final J0.E_2 shape;
    public final long contentColor;
    public final int changedFlags;
    public final int flags;

    public ButtonStateLambda( final VMDButtonViewModel viewModel, final g0.p_2 modifier, final long colorValue, final J0.E_2 shape, final long contentColor, final int changedFlags, final int flags ){
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.shape = shape;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Only changedFlags has bit 0 forced on, so 8 becomes 9. flags is passed as stored.
        final int i = U.v_2.I(this.changedFlags | 1);
        final long contentColor = this.contentColor;
        final int flags2 = this.flags;
        VMDButtonsKt.renderSizedButton(this.viewModel, this.modifier, this.colorValue, this.shape, contentColor, composer, i, flags2);
        return gb.K_2.a;
    }
}
