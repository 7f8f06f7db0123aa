/*
 * Lets LogRouter.route pause and go on later: invokeSuspend saves the delivered value and calls
 * route again with nulls for its first two arguments and this object.
 */
package app.logging;

import continuations.ContinuationBase;
import coroutines.Continuation;
import io.ktor.utils.io.K_2;
import payload.Payload;

/**
 * Suspended state of {@link LogRouter#route}.
 */
public final class SourceReadContinuation extends ContinuationBase {
    public Payload channel;
    public K_2 source;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // Only the sign bit of label changes, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return LogRouter.route(null, null, this);
    }

    public SourceReadContinuation(final Continuation completion) {
        super(completion);
    }
}
