/*
 * Continuation for RouteMappingFlow.emit. When resumed, it stores the result, sets the sign bit in
 * label, and calls emit once more with a null value and itself.
 */
package app.alerts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RouteMappingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RouteMappingFlow owner;

    public RouteMappingContinuation(RouteMappingFlow $receiver, Continuation continuation) {
        super(continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
