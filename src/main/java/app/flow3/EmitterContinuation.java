/*
 * Resume state for UnwrapCollector.emit: the resumed value goes into result, and emit is called
 * again with null and this continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnwrapCollector collector;

    public EmitterContinuation(UnwrapCollector unwrapCollector, Continuation continuation) {
        super(continuation);
        this.collector = unwrapCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
