package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ActiveTripFilter owner;

    public EmitContinuation(ActiveTripFilter activeTripFilter, Continuation continuation) {
        super(continuation);
        this.owner = activeTripFilter;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so emit continues from label rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
