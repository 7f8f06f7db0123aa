/*
 * Holds the suspended state of an EmptyTextFilterCollector emit call, so that emit can be entered
 * again when the awaited step finishes.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Retained continuation for {@link EmptyTextFilterCollector}. */
public final class CombineEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmptyTextFilterCollector owner;

    public CombineEmitContinuation(EmptyTextFilterCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits, e.g. label 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this object as the continuation.
        return this.owner.emit(null, this);
    }
}
