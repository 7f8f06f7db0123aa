/*
 * Continuation state for owner.waitForFirstLayout. invokeSuspend stores the resumed value in
 * result, sets the top bit of label with Integer.MIN_VALUE while keeping its lower bits, and calls
 * waitForFirstLayout again with this object so that it resumes from the stored state.
 */
package lazy;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object context;
    public Object result;
    public int label;
    public final AwaitFirstLayoutModifier owner;

    public ResultContinuation(AwaitFirstLayoutModifier owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object b1) {
        result = b1;
        label |= Integer.MIN_VALUE;
        return owner.waitForFirstLayout(this);
    }
}
