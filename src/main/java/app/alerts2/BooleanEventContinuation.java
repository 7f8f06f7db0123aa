/*
 * Resume frame for BooleanEventFilter.emit. It stores the resumed result, sets the sign bit of
 * label, and re-enters emit with a null value and itself.
 */
package app.alerts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BooleanEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BooleanEventFilter owner;

    public BooleanEventContinuation(BooleanEventFilter $receiver, Continuation continuation) {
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
