/*
 * Holds the resume state for HeaderEventFilter.emit. invokeSuspend records the result, sets the
 * top bit of label, then re-enters emit passing null as the value and this frame.
 */
package app.alerts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HeaderEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HeaderEventFilter owner;

    public HeaderEventContinuation(HeaderEventFilter $receiver, Continuation continuation) {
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
