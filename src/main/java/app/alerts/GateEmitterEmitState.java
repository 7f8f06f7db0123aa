/*
 * When resumed, keeps the result in x, sets the sign bit of label and calls owner.emit again with
 * a null item and this object.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of GateEmitter.emit.
public final class GateEmitterEmitState extends ContinuationImpl {
    public Object x;
    public int label;
    public final GateEmitter owner;
    public GateEmitterEmitState(GateEmitter owner, Continuation completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // Only the sign bit is added; the rest of label stays.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
