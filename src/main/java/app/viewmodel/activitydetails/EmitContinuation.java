/*
 * Suspension frame for StateMappingCollector.emit: on resume it stores the result, sets the top
 * bit of label and calls emit again with itself as the continuation.
 */
package app.viewmodel.activitydetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateMappingCollector collector;

    public EmitContinuation(StateMappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of label as they were, so the saved step survives.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
