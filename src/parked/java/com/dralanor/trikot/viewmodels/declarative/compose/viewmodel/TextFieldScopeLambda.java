package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import L.r0_2;
import L.s0_2;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel;

import tb.k_2;

/**
 * One class covers twelve keyboard action handlers. Variants 0 to 5 call VMDTextFieldKt, and every
 * other value calls the material3 VMDTextFieldKt.
 */
public final class TextFieldScopeLambda implements k_2 {

    // selects which keyboard action handler is called
    public final int variant;

    public final VMDTextFieldViewModel model;

    public final s0_2 keyboardOptions;

    public TextFieldScopeLambda(VMDTextFieldViewModel model, s0_2 keyboardOptions, int i) {
        this.variant = i;
        this.model = model;
        this.keyboardOptions = keyboardOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handler letters do not follow variant order; for example, 2 calls h and 5 calls e. Check
        // the whole mapping before adding or renumbering cases.
        int i = this.variant;
        // The cast runs before dispatch, so every variant requires an r0_2, and a mismatch fails
        // before any handler is reached.
        r0_2 it = (r0_2) obj;
        switch (i) {
            case 0:
                return VMDTextFieldKt.d(this.model, this.keyboardOptions, it);
            case 1:
                return VMDTextFieldKt.c(this.model, this.keyboardOptions, it);
            case 2:
                return VMDTextFieldKt.h(this.model, this.keyboardOptions, it);
            case 3:
                return VMDTextFieldKt.f(this.model, this.keyboardOptions, it);
            case 4:
                return VMDTextFieldKt.g(this.model, this.keyboardOptions, it);
            case 5:
                return VMDTextFieldKt.e(this.model, this.keyboardOptions, it);
            case 6:
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.h(this.model, this.keyboardOptions, it);
            case 7:
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.c(this.model, this.keyboardOptions, it);
            case 8:
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.f(this.model, this.keyboardOptions, it);
            case 9:
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.e(this.model, this.keyboardOptions, it);
            case 10:
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.d(this.model, this.keyboardOptions, it);
            default:
                // Catches 11 and every unlisted value, including negatives.
                return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.a(this.model, this.keyboardOptions, it);
        }
    }
}
