package app.ui.button;

import app.components3.ViewModelText;

/**
 * Calls renderTextField again with the captured view model, style, enabled flag and shape. p2 is
 * unused.
 */
public final class CheckboxLambda implements tb.n_2 {
    public final g0.p_2 modifier;
    public final ViewModelText controller;
    public final L.s0_2 textStyle;
    public final boolean enabled;
    public final J0.E_2 shape;
    public final int changedFlags;
    public final int flags;

    public CheckboxLambda( final g0.p_2 modifier, final ViewModelText controller, final L.s0_2 textStyle, final boolean enabled, final J0.E_2 shape, final int changedFlags, final int flags ){
        this.modifier = modifier;
        this.controller = controller;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Bit 0 is set on changedFlags alone, so 2 becomes 3. flags goes through unchanged.
        final int updateChangedFlags = U.v_2.I(this.changedFlags | 1);
        final J0.E_2 shape = this.shape;
        final int flags2 = this.flags;
        ViewModelTextFieldKt.renderTextField(this.modifier, this.controller, this.textStyle, this.enabled, shape, composer, updateChangedFlags, flags2);
        return gb.K_2.a;
    }
}
