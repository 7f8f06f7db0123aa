/*
 * Wraps a single flow emission as a no-argument Kotlin function: the button, owner view model and
 * coroutine scope are fixed at construction and passed to VMDFlowPropertyKt.emit each time the
 * function is invoked, whose result is returned as is.
 */
package app.content;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowPropertyKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** Emits the button view model through the owner's flow property delegate. */
public final class EmitFlowCallback implements Function0 {
    public final int mode;
    public final VMDButtonViewModel button;
    public final EntertainmentViewModel owner;
    public final CoroutineScope scope;

    public EmitFlowCallback(
            VMDButtonViewModel button, EntertainmentViewModel owner, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.button = button;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        EntertainmentViewModel owner = this.owner;
        VMDButtonViewModel button = this.button;
        // Both branches make the same emit call with the same arguments, so the mode value does
        // not change what invoke returns.
        switch (mode) {
            case 0:
                {
                    return VMDFlowPropertyKt.emit(button, owner, scope);
                }
            default:
                {
                    return VMDFlowPropertyKt.emit(button, owner, scope);
                }
        }
    }
}
