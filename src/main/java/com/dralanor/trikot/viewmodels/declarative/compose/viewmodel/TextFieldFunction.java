/*
 * Forwards each new text value to the text field view model's onValueChange. Both branches do the
 * same, so id has no effect on the result.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldFunction implements Function1 {
    // Selects which text field function receives the new text.
    public final int id;
    public final VMDTextFieldViewModel viewModel;

    public TextFieldFunction(VMDTextFieldViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // The argument is cast to String: a non-String throws ClassCastException, while
                // null passes the cast.
                this.viewModel.onValueChange((String) value);
                return Unit.INSTANCE;
            default:
                this.viewModel.onValueChange((String) value);
                return Unit.INSTANCE;
        }
    }
}
