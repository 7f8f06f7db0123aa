package app.logging;

import continuations.ContinuationBase;

/**
 * Suspended state of {@link RequestHolder#apply}.
 */
public final class ApplyContinuation extends ContinuationBase {
    public RequestHolder holder;

    public String key;

    /** Raw result delivered back from the coroutine machinery. */
    public Object result;

    /** Tracks the current state of the coroutine state machine. */
    public int label;

    /** Holder whose {@code apply} implementation is invoked from {@link #invokeSuspend(Object)}. */
    public final RequestHolder owner;

    public ApplyContinuation(final RequestHolder holder,
                             final ContinuationBase completion) {
        super(completion);
        this.owner = holder;
    }

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // Sets the sign bit of label before re-entering apply.
        this.label |= Integer.MIN_VALUE;
        // apply is called again with a null first argument and this state object.
        return owner.apply(null, this);
    }
}
