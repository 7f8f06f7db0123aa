package app.di3;

import app.alerts2.ConsentFlowStore;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda. Its classId picks the section header (0) or the helper call (any other value).
 */
public final class ActionLambda implements Function2 {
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
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // sectionHeader is the alerts overlay's AlertsHost (app/di3/AlertsScreen.kt), by its shape: the state alone.
                AlertsScreenKt.AlertsHost(this.$state, composer, i);
                return Unit.INSTANCE;
            default:
                // The default kind's call (trikot's obfuscated b_2.i, undetermined) waits in ActionLambdaParked.java (parked).
                return Unit.INSTANCE;
        }
    }
}
