package app.assistance;

/**
 * Continuation for NonEmptyListFlow.emit that keeps the resumed result and label between
 * suspensions.
 */
public final class ZipEmitContinuation extends mb.c_2 {
    public Object result;
    public int label;
    public final NonEmptyListFlow owner;

    public ZipEmitContinuation(NonEmptyListFlow nonEmptyListFlow, kb.e_2 continuation) {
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
