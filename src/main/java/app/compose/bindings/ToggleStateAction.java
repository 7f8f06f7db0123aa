/*
 * Writes a Boolean into the stored MutableState on each invoke, either flipping the current value
 * or forcing it to true or false, depending on kind.
 */
package app.compose.bindings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Toggles or sets a boolean state. */
public final class ToggleStateAction implements Function0 {
    public final int kind; // 0 = toggle, 1 = true, 2 = false, otherwise false
    public final MutableState state;

    public ToggleStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Unboxes the current value, so the state must hold a non-null Boolean or this throws;
            // true becomes false and false becomes true.
            case 0: { state.setValue(!((Boolean) state.getValue()).booleanValue()); return Unit.INSTANCE; }
            case 1: { state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 2: { state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            // Any kind outside 0 to 2 behaves exactly like kind 2 and clears the flag.
            default: { state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
        }
    }
}
