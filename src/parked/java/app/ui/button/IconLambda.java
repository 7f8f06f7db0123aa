package app.ui.button;

import app.util2.AppUtils;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

/**
 * Uses i to pick one of three renderers. All three take the same view model, modifier and pair of
 * flags.
 */
public final class IconLambda implements tb.n_2 {
    public final VMDButtonViewModel viewModel;
    public final g0.p_2 modifier;
    public final int i;
    public final int changedFlags;
    public final int flags;

    /**
     * Here the variant i comes last, after changedFlags and flags.
     */
    public IconLambda( VMDButtonViewModel viewModel, final g0.p_2 modifier, final int changedFlags, final int flags, final int i ){
        this.i = i;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final int variant = this.i;
        final U.m_2 composer = (U.m_2) p1;
        // 0 draws the secondary button and 1 the modified button. Any other value draws
        // DownloadButton.
        switch (variant) {
            case 0:
                // Each branch sets bit 0 of changedFlags only, so 6 becomes 7. flags is passed as
                // stored.
                final int secondaryFlags = U.v_2.I(this.changedFlags | 1);
                final g0.p_2 modifier = this.modifier;
                final int flags2 = this.flags;
                VMDButtonsKt.renderSecondaryButton(this.viewModel, modifier, composer, secondaryFlags, flags2);
                return gb.K_2.a;
            case 1:
                final int changedFlags = U.v_2.I(this.changedFlags | 1);
                final g0.p_2 modifier2 = this.modifier;
                final int flags3 = this.flags;
                VMDButtonsKt.renderModifiedButton(this.viewModel, modifier2, composer, changedFlags, flags3);
                return gb.K_2.a;
            default:
                final int changedFlags2 = U.v_2.I(this.changedFlags | 1);
                final g0.p_2 modifier3 = this.modifier;
                final int flags4 = this.flags;
                AppUtils.DownloadButton(this.viewModel, modifier3, composer, changedFlags2, flags4);
                return gb.K_2.a;
        }
    }
}
