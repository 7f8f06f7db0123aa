/*
 * Carries the resume state of a suspended NonEmptyListFlow.emit: the result handed back, the label
 * showing where emit left off, and the owner whose emit is resumed with a null item.
 */
package app.assistance;

public final class ZipEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NonEmptyListFlow owner;

    public ZipEmitContinuation(NonEmptyListFlow nonEmptyListFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = nonEmptyListFlow;
    }

    // Resumes emit with the suspension flag set on the label.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
