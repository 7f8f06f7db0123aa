/*
 * On resume, stores the result in x, sets the sign bit of label and calls owner.emit again with a
 * null item and this continuation.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of EligibleNotificationCollector.emit.
public final class EligibleNotificationEmitState extends ContinuationImpl {
    public Object x;
    public int label;
    public final EligibleNotificationCollector owner;
    public EligibleNotificationEmitState(EligibleNotificationCollector owner, Continuation completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // The OR keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
