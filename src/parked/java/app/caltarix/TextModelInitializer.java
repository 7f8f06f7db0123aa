package app.caltarix;

import Ab.x_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowPropertyDelegateKt;

import app.support.B_2;

import tb.a_2;

/**
 * Lazily supplies a text view model bound to the owner and the given scope when invoked.
 */
public final class TextModelInitializer implements a_2 {
    public final int $state;
    public final VMDTextViewModel model;
    public final CaltaRixDetailBaseViewModel owner;
    public final B_2 source;

    public TextModelInitializer(VMDTextViewModel vMDTextViewModel, CaltaRixDetailBaseViewModel caltaRixDetailBaseViewModel, B_2 coroutineScope, int i) {
        this.$state = i;
        this.model = vMDTextViewModel;
        this.owner = caltaRixDetailBaseViewModel;
        this.source = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same emit call with the same fields, so $state has no effect on
        // the result.
        switch (this.$state) {
            case 0:
                x_2[] kPropertyArr = CaltaRixDetailBaseViewModel.$$delegatedProperties;
                return VMDFlowPropertyDelegateKt.emit(this.model, this.owner, this.source);
            default:
                x_2[] kPropertyArr2 = CaltaRixDetailBaseViewModel.$$delegatedProperties;
                return VMDFlowPropertyDelegateKt.emit(this.model, this.owner, this.source);
        }
    }
}
