/*
 * Continuation for EnabledGateFlow.emit: resuming stores the result in x, sets the sign bit of
 * label and calls emit again with a null item and itself.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of EnabledGateFlow.emit.
public final class EnabledGateEmitState extends ContinuationImpl {
    public Object x;
    public int label;
    public final EnabledGateFlow owner;
    public EnabledGateEmitState(EnabledGateFlow owner, Continuation completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // Only the top bit of label changes here.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
