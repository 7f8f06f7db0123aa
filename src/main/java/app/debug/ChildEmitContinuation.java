/*
 * Holds the resumed result and a flags word for a suspended TextContentMapper.emit call; on resume
 * it sets the flags sign bit and calls emit again, passing itself.
 */
package app.debug;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildEmitContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final TextContentMapper flow;

    public ChildEmitContinuation(TextContentMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
