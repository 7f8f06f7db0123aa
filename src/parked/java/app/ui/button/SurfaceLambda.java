package app.ui.button;

import app.components3.LoadingButtonViewModel;

/**
 * Calls renderLoadingContainer again with the captured arguments. p1 must be a U.m_2 or the cast
 * throws, and p2 is unused.
 */
public final class SurfaceLambda implements tb.n_2 {
    public final LoadingButtonViewModel state;
    public final g0.p_2 modifier;
    public final tb.a_2 content;
    public final long duration;
    public final long spacing;
    public final float alpha;
    public final c0.b_2 textStyle;
    public final int changedFlags;
    public final int flags;

    public SurfaceLambda( final LoadingButtonViewModel state, final g0.p_2 modifier, final tb.a_2 content, final long duration, final long spacing, final float alpha, final c0.b_2 textStyle, final int changedFlags, final int flags ){
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.duration = duration;
        this.spacing = spacing;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Only changedFlags has its lowest bit forced on, so 4 becomes 5. flags is passed
        // unchanged.
        final int updatedFlags = U.v_2.I(this.changedFlags | 1);
        final c0.b_2 textStyle = this.textStyle;
        final int flags2 = this.flags;
        VMDButtonsKt.renderLoadingContainer(this.state, this.modifier, this.content, this.duration, this.spacing, this.alpha, textStyle, composer, updatedFlags, flags2);
        return gb.K_2.a;
    }
}
