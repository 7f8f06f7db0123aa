/*
 * Lets RequestHolder.resolve pause and go on later: invokeSuspend saves the delivered value and
 * calls resolve on the owner with null and this object.
 */
package app.logging;

import continuations.ContinuationBase;

/**
 * Suspended state of {@link RequestHolder#resolve}.
 */
public final class ResolveContinuation extends ContinuationBase {
    public RequestHolder holder;
    public String key;
    public Object result;
    public int label;
    public final RequestHolder owner;

    public ResolveContinuation(final RequestHolder holder,
                               final ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // Sets only the sign bit, so label's lower bits stay as they were: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
