package app.ui.button;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

/**
 * Works like ButtonLambda, but over VMDButtonViewModelImpl and with three renderers.
 */
public final class ButtonImplLambda implements tb.n_2 {
    public final g0.p_2 modifier;
    public final VMDButtonViewModelImpl viewModel;
    public final int i;
    public final int changedFlags;

    /**
     * The third argument is stored as changedFlags and the fourth as the variant in i. Swapping
     * them silently picks another renderer.
     */
    public ButtonImplLambda( VMDButtonViewModelImpl viewModel, g0.p_2 modifier, int i, int variant ){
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
        // 0 draws the enabled button and 1 the text-with-image button. Any other value draws the
        // plain text button.
        switch (variant) {
            case 0:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                // Bit 0 is forced on, so 10 becomes 11.
                final int changedFlags2 = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderEnabledButton(this.viewModel, this.modifier, composer, changedFlags2);
                return gb.K_2.a;
            case 1:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                final int changedFlags3 = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderTextImageButton(this.viewModel, this.modifier, composer, changedFlags3);
                return gb.K_2.a;
            default:
                i = 1;
                changedFlags = this.changedFlags;
                composer = composer2;
                final int changedFlags4 = U.v_2.I(changedFlags | i);
                VMDButtonsKt.renderTextButton(this.viewModel, this.modifier, composer, changedFlags4);
                return gb.K_2.a;
        }
    }
}
