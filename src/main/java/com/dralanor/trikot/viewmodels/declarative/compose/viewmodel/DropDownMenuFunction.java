/*
 * A no-argument callback that selects a picker element and then closes the menu. It captures the
 * picker view model, the element index and a dismiss callback. On invoke it passes the index to
 * selectElement and then runs the dismiss callback.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel;

public final class DropDownMenuFunction implements kotlin.jvm.functions.Function0 {
    // Selects which drop-down menu function is invoked.
    public final int id;
    public final VMDPickerViewModel viewModel;
    public final int index;
    public final kotlin.jvm.functions.Function0 onDismissRequest;

    public DropDownMenuFunction(VMDPickerViewModel viewModel, int index, kotlin.jvm.functions.Function0 onDismissRequest, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.index = index;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two steps, so every id, 0 or otherwise, behaves the same way.
        switch (this.id) {
            case 0:
                this.viewModel.selectElement(this.index);
                this.onDismissRequest.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.selectElement(this.index);
                this.onDismissRequest.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
