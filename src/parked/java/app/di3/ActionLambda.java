package app.di3;

import app.alerts2.ConsentFlowStore;

import functions.ComposeFunction2;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart lambda. Its classId picks the section header (0) or the helper call (any other value).
 */
public final class ActionLambda implements ComposeFunction2 {
    // Selects which body invoke() runs
    public final int classId;
    public final ConsentFlowStore $state;
    public final int $$changed;

    /**
     * The changed mask comes before classId in the parameter order.
     */
    public ActionLambda(ConsentFlowStore consentFlowStore, int i, int i2) {
        this.classId = i2;
        this.$state = consentFlowStore;
        this.$$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // The incoming int is ignored. The stored mask gets bit 0 set, so the restarted
                // call runs instead of skipping.
                int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                ExcursionAdapter2.sectionHeader(this.$state, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.b_2.i(this.$state, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
