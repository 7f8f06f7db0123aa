package app.di3;

import functions.ComposeFunction2;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import viewmodel.ViewState;

/**
 * Restart lambda. ClassId 0 calls the helper; any other value renders the toggle content.
 */
public final class ConsentToggleLambda implements ComposeFunction2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ViewState $viewModel;
    public final boolean $enabled;
    public final int $$changed;

    /**
     * The changed mask comes before classId in the parameter order.
     */
    public ConsentToggleLambda(ViewState viewState, boolean z, int i, int i2) {
        this.classId = i2;
        this.$viewModel = viewState;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // The incoming int is ignored. Bit 0 is set on the stored mask so the restarted
                // call always runs rather than skipping.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.UI.DataModels.j.e(this.$viewModel, this.$enabled, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                CheckoutInfoViewModel.toggleContent(this.$viewModel, this.$enabled, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
