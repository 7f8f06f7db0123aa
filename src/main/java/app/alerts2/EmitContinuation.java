/*
 * Suspension frame for AlertsMapper.emit. On resume it saves the result, flags label with its sign
 * bit, and calls emit again with a null value and itself.
 */
package app.alerts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlertsMapper owner;

    public EmitContinuation(AlertsMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
