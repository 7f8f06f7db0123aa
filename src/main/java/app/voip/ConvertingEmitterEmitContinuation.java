/*
 * Holds the saved state of a suspended ConvertingEmitter.emit call; when resumed, it records the
 * result and re-enters emit with this frame.
 */
package app.voip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvertingEmitterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertingEmitter owner;

    public ConvertingEmitterEmitContinuation(ConvertingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumed frame.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
