/*
 * Holds the saved state of a suspended NoContentFilter.emit call; when resumed, it stores the
 * result and re-enters emit with itself as the frame.
 */
package app.boardingpass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoContentFilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoContentFilter owner;

    public NoContentFilterEmitContinuation(NoContentFilter noContentFilter, Continuation continuation) {
        super(continuation);
        this.owner = noContentFilter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the frame as resumed before emit is entered again.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
