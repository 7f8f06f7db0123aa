package app.di3;

import app.destinations.ComposeState;

import functions.ComposeFunction2;

import lambdas.ComposableLambda;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart lambda. ClassIds 0 and 1 go to one helper; 2 and any other value go to a second.
 */
public final class PreferenceLambda implements ComposeFunction2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ComposeState $viewModel;
    public final ComposableLambda $content;
    public final int $$changed;

    /**
     * The changed mask comes before classId in the parameter order.
     */
    public PreferenceLambda(ComposeState composeState, ComposableLambda composableLambda, int i, int i2) {
        this.classId = i2;
        this.$viewModel = composeState;
        this.$content = composableLambda;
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
                // call always runs.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.Preferences.f_2.a(this.$viewModel, this.$content, composer, i2);
                return Unit.INSTANCE;
            case 2:
                // From here on, both branches pass the same state and content to the second
                // helper.
                int i3 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.UI.Helper.g_2.i(this.$viewModel, this.$content, composer, i3);
                return Unit.INSTANCE;
            default:
                int i4 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.UI.Helper.g_2.i(this.$viewModel, this.$content, composer, i4);
                return Unit.INSTANCE;
        }
    }
}
