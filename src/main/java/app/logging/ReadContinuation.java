/*
 * Lets RequestHolder.read pause and go on later: invokeSuspend saves the delivered value and calls
 * read on the owner with this object.
 */
package app.logging;

import continuations.ContinuationBase;

/**
 * Suspended state of {@link RequestHolder#read}.
 */
public final class ReadContinuation extends ContinuationBase {
    public RequestHolder holder;
    public Object result;
    public int label;
    public final RequestHolder owner;

    public ReadContinuation(final RequestHolder holder,
                            final ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // Sets only the sign bit, so label's lower bits stay as they were: 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.read(this);
    }
}
