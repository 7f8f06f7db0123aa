package app.ui.button;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/**
 * Picks one of four button renderers by the stored variant and calls it with the given composer.
 * The second argument of invoke is ignored.
 */
public final class ButtonLambda implements tb.n_2 {
    public final g0.p_2 modifier;
    public final VMDButtonViewModel viewModel;
    public final int i;
    public final int changedFlags;

    /**
     * The third argument is stored as changedFlags and the fourth as the variant in field i.
     * Callers must pass them in that order.
     */
    public ButtonLambda( VMDButtonViewModel viewModel, g0.p_2 modifier, int i, int variant ){
        this.i = variant;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        int i;
        int changedFlags;
        U.m_2 composer;
        final int variant = this.i;
        final U.m_2 composer2 = (U.m_2) p1;
        // 0 draws tinted, 1 default and 2 colored. Every other value, including negatives, falls
        // to tertiary.
        switch (variant) {
            case 0:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                // The lowest bit is always set first, so stored flags of 6 become 7 before
                // U.v_2.I.
                final int tintedFlags = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderTintedButton(this.viewModel, this.modifier, composer, tintedFlags);
                return gb.K_2.a;
            case 1:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                final int defaultFlags = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderDefaultButton(this.viewModel, this.modifier, composer, defaultFlags);
                return gb.K_2.a;
            case 2:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                final int coloredFlags = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderColoredButton(this.viewModel, this.modifier, composer, coloredFlags);
                return gb.K_2.a;
            default:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                final int tertiaryFlags = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderTertiaryButton(this.viewModel, this.modifier, composer, tertiaryFlags);
                return gb.K_2.a;
        }
    }
}
