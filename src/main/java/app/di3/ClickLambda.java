/*
 * Click handlers that toggle the collapsed state of the alerts view model. The kind picked at
 * construction has no effect on behaviour, since both branches make the same call.
 */
package app.di3;

import app.alerts2.AlertsViewModel;
import app.alerts2.ConsentFlowStore;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickLambda implements Function0 {
    // Selects which body invoke() runs
    public final int classId;
    /**
     * The store is cast to AlertsViewModel on every click, so a store of any other type makes
     * invoke() throw ClassCastException.
     */
    public final ConsentFlowStore $this_apply;

    public ClickLambda(ConsentFlowStore consentFlowStore, int i) {
        this.classId = i;
        this.$this_apply = consentFlowStore;
    }

    @Override
    public final java.lang.Object invoke() {
        // The return value is Unit because Function0 callers expect an object. The toggle's effect
        // shows only through the view model's state.
        switch (this.classId) {
            case 0:
                ((AlertsViewModel) this.$this_apply).toggleCollapsed();
                return Unit.INSTANCE;
            default:
                ((AlertsViewModel) this.$this_apply).toggleCollapsed();
                return Unit.INSTANCE;
        }
    }
}
