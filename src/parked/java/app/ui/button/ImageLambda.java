package app.ui.button;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/**
 * Calls renderAlignedButton again with the icon, colour filter, colour and tint. It takes a single
 * flags value.
 */
public final class ImageLambda implements tb.n_2 {
    public final VMDButtonViewModel viewModel;
    public final g0.p_2 modifier;
    public final g0.e_2 icon;
    public final m0.z_2 colorFilter;
    public final long color;
    public final long tint;
    public final int changedFlags;

    public ImageLambda( final VMDButtonViewModel viewModel, final g0.p_2 modifier, final g0.e_2 icon, final m0.z_2 colorFilter, final long color, final long tint, final int changedFlags ){
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.icon = icon;
        this.colorFilter = colorFilter;
        this.color = color;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final U.m_2 composer = (U.m_2) p1;
        // Bit 0 is forced on, so 16 becomes 17.
        final int changedFlags = U.v_2.I(this.changedFlags | 1);
        final long color = this.color;
        final long tint = this.tint;
        VMDButtonsKt.renderAlignedButton(this.viewModel, this.modifier, this.icon, this.colorFilter, color, tint, composer, changedFlags);
        return gb.K_2.a;
    }
}
