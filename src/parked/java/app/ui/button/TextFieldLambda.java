package app.ui.button;

import app.flow.operators.PlaceholderTextFieldViewModel;
import app.host.ComposeHostUtils;

/**
 * Calls PlaceholderTextField again with the captured modifier, view model, style, shape, enabled
 * flag and colour. Only p1 is used.
 */
public final class TextFieldLambda implements tb.n_2 {
    public final g0.p_2 modifier;
    public final PlaceholderTextFieldViewModel text;
    public final L.s0_2 textStyle;
    public final J0.E_2 shape;
    public final boolean enabled;
    public final long color;
    public final int changedFlags;
    public final int flags;

    public TextFieldLambda( final g0.p_2 modifier, final PlaceholderTextFieldViewModel text, final L.s0_2 textStyle, final J0.E_2 shape, final boolean enabled, final long color, final int changedFlags, final int flags ){
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Only changedFlags gets bit 0 set, so 2 becomes 3. flags is passed as stored, and the
        // order must match the PlaceholderTextField parameters.
        final int updatedFlags = U.v_2.I(this.changedFlags | 1);
        final long color = this.color;
        final int flags2 = this.flags;
        ComposeHostUtils.PlaceholderTextField(this.modifier, this.text, this.textStyle, this.shape, this.enabled, color, composer, updatedFlags, flags2);
        return gb.K_2.a;
    }
}
