/*
 * Resume record for TextContentEmitter.emit: invokeSuspend stores the incoming result, marks
 * flags, and re-enters emit with a null value and this object, returning whatever emit returns.
 */
package app.debug;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final TextContentEmitter flow;

    public ItemsEmitContinuation(TextContentEmitter emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.flags;
        // The sign bit marks this object as resumed.
        this.flags = flags | Integer.MIN_VALUE;
        TextContentEmitter owner = this.flow;
        Object emitResult = owner.emit(null, this);
        return emitResult;
    }
}
