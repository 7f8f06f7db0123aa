/*
 * On resume, stores the result in x, sets the sign bit of label and re-enters owner.emit with a
 * null item and this continuation.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of TokenFilterCollector.emit.
public final class TokenFilterEmitState extends ContinuationImpl {
    public Object x;
    public int label;
    public final TokenFilterCollector owner;
    public TokenFilterEmitState(TokenFilterCollector owner, Continuation completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // Only the sign bit of label is added.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
