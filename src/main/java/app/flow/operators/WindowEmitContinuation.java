/*
 * Holds the suspended state of a ComponentListCollector emit call, so that emit can be entered
 * again when the awaited step completes.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Retained continuation for {@link ComponentListCollector}. */
public final class WindowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentListCollector owner;

    public WindowEmitContinuation(ComponentListCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the lower bits stay, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this object as the continuation.
        return this.owner.emit(null, this);
    }
}
