/*
 * Holds the suspended state of an InvertedCollector emit call, so that emit can be entered again
 * once the awaited step completes.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Retained continuation for {@link InvertedCollector}. */
public final class OnEachEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InvertedCollector owner;

    public OnEachEmitContinuation(InvertedCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, keeping the lower bits, e.g. label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation.
        return this.owner.emit(null, this);
    }
}
