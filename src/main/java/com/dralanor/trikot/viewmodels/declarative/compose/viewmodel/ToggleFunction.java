/*
 * Passes each new checked state to the toggle view model's onValueChange, and every id runs the
 * same call.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFunction implements Function1 {
    // Selects which toggle function receives the new state.
    public final int id;
    public final VMDToggleViewModel viewModel;

    public ToggleFunction(VMDToggleViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed before the switch, so for every id a null argument throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        boolean checked = (Boolean) value;
        switch (this.id) {
            case 0:
                this.viewModel.onValueChange(checked);
                return Unit.INSTANCE;
            default:
                this.viewModel.onValueChange(checked);
                return Unit.INSTANCE;
        }
    }
}
