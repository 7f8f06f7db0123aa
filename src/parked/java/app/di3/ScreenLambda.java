package app.di3;

import app.alerts2.ConsentFlowStore;

import functions.ComposeFunction2;

import lambdas.ComposableLambda;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart lambda. ClassIds 0 and 1 render the screen through Utils; any other value uses the
 * helper.
 */
public final class ScreenLambda implements ComposeFunction2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ConsentFlowStore $state;
    public final ComposableLambda $content;
    public final int $$changed;

    /**
     * The changed mask comes before classId in the parameter order.
     */
    public ScreenLambda(ConsentFlowStore consentFlowStore, ComposableLambda composableLambda, int i, int i2) {
        this.classId = i2;
        this.$state = consentFlowStore;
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
                // screen call runs again.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Utils.screen(this.$state, this.$content, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                Utils.screen(this.$state, this.$content, composer, i2);
                return Unit.INSTANCE;
            default:
                int i3 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.b_2.f(this.$state, this.$content, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
