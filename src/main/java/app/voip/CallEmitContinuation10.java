package app.voip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallEmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MuteIconCollector owner;

    public CallEmitContinuation10(MuteIconCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Resumes by re-entering emit with false (emit takes a boolean); the top bit of label marks this frame as
        // resumed.
        label |= Integer.MIN_VALUE;
        return owner.emit(false, this);
    }
}
