/*
 * Resume record for CountryCodeCollector.emit, holding the delivered result and a flags word
 * between suspension and resumption.
 */
package app.debug;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final CountryCodeCollector flow;

    public StateEmitContinuation(CountryCodeCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Emit is re-entered with a null value; its return, a result or the suspension marker,
        // goes straight back to the resumer.
        Object emitResult = flow.emit(null, this);
        return emitResult;
    }
}
