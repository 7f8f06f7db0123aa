/*
 * On resume, stores the result in x, sets the sign bit of label and re-enters owner.emit with a
 * null item and itself.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of GatedCollector.emit.
public final class GatedEmitState extends ContinuationImpl {
    public Object x;
    public int label;
    public final GatedCollector owner;
    public GatedEmitState(GatedCollector owner, Continuation completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // The lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
