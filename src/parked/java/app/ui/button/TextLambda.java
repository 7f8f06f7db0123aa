package app.ui.button;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/**
 * Calls renderStyledButton again with the captured text style and five colour values. p2 is never
 * read.
 */
public final class TextLambda implements tb.n_2 {
    public final VMDButtonViewModel viewModel;
    public final g0.p_2 modifier;
    public final E.t0_2 textStyle;
    public final long colorValue;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;
    public final int changedFlags;
    public final int flags;

    /**
     * The five long colour parameters sit side by side. Reordering them at a call site still
     * compiles but swaps the colours.
     */
    public TextLambda( final VMDButtonViewModel viewModel, final g0.p_2 modifier, final E.t0_2 textStyle, final long colorValue, final long backgroundColor, final long contentColor, final long borderColor, final long shadowColor, final int changedFlags, final int flags ){
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colorValue = colorValue;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Only changedFlags gains bit 0, so 12 becomes 13. flags is forwarded unchanged.
        final int changedFlags = U.v_2.I(this.changedFlags | 1);
        final long shadowColor = this.shadowColor;
        final int flags2 = this.flags;
        VMDButtonsKt.renderStyledButton(this.viewModel, this.modifier, this.textStyle, this.colorValue, this.backgroundColor, this.contentColor, this.borderColor, shadowColor, composer, changedFlags, flags2);
        return gb.K_2.a;
    }
}
