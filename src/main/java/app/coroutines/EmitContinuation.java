/*
 * Resumption frame for FilteringFlowCollector.emit: it records the resumed result, sets label's
 * sign bit to flag a resumption and re-enters emit with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringFlowCollector owner;

    public EmitContinuation(FilteringFlowCollector filteringFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = filteringFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
