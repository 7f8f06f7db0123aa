/*
 * Forwards a keyboard action to one of twelve handlers, each called with the stored text field
 * model, the stored KeyboardActions and the KeyboardActionScope of the event. Variants 0 to 5 use
 * VMDTextFieldKt in this package, and 6 onward use the one in the material3 subpackage. Both
 * ranges follow the same order: done, go, next, previous, search, send.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel;


import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance serves exactly one action, so one object is needed per keyboard action that is
 * wired up.
 */
public final class TextFieldScopeLambda implements Function1 {

    // selects which keyboard action handler is called
    public final int variant;

    public final VMDTextFieldViewModel model;

    /**
     * Stored KeyboardActions, passed as the second argument to every handler.
     */
    public final KeyboardActions keyboardOptions;

    public TextFieldScopeLambda(VMDTextFieldViewModel model, KeyboardActions keyboardOptions, int i) {
        this.variant = i;
        this.model = model;
        this.keyboardOptions = keyboardOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs before dispatch, so every variant requires a KeyboardActionScope, and a mismatch fails
        // before any handler is reached.
        KeyboardActionScope it = (KeyboardActionScope) obj;
        // The material3 handler for an action sits six above its base handler. For example, 3 is
        // onPrevious and 9 is material3 onPrevious.
        switch (i) {
            case 0:
                VMDTextFieldKt.onDone(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 1:
                VMDTextFieldKt.onGo(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 2:
                VMDTextFieldKt.onNext(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 3:
                VMDTextFieldKt.onPrevious(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 4:
                VMDTextFieldKt.onSearch(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 5:
                VMDTextFieldKt.onSend(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 6:
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onDone(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 7:
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onGo(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 8:
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onNext(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 9:
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onPrevious(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            case 10:
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onSearch(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
            default:
                // Default covers 11 as intended, but any larger or negative variant also lands
                // here and calls material3 onSend.
                com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextFieldKt.onSend(this.model, this.keyboardOptions, it); return Unit.INSTANCE;
        }
    }
}
