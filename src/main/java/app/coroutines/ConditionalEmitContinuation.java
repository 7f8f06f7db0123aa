/*
 * Resumption frame for ConditionalEmitter's emit: it keeps the resumed result, marks label's sign
 * bit as a resumption and re-enters emit with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConditionalEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionalEmitter owner;

    public ConditionalEmitContinuation(ConditionalEmitter conditionalEmitter, Continuation continuation) {
        super(continuation);
        this.owner = conditionalEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner is cast to FlowCollector to reach emit; the null value is passed because the
        // resumed call continues from this frame's saved state.
        return ((kotlinx.coroutines.flow.FlowCollector) this.owner).emit(null, this);
    }
}
