/*
 * Holds the suspended state of a MapToTextCollector emit call, so that emit can be entered again
 * once the awaited step completes.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Retained continuation for {@link MapToTextCollector}. */
public final class TransformEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapToTextCollector owner;

    public TransformEmitContinuation(MapToTextCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation.
        return this.owner.emit(null, this);
    }
}
