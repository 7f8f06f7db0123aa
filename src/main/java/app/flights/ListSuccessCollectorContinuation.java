/*
 * Resume state for ListSuccessCollector.emit: the resumed value goes into result, and emit is
 * called again with null and this continuation.
 */
package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSuccessCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListSuccessCollector collector;

    public ListSuccessCollectorContinuation(ListSuccessCollector listSuccessCollector, Continuation continuation) {
        super(continuation);
        this.collector = listSuccessCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
