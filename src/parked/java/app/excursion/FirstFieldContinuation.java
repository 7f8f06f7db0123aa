package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

/**
 * Resume state for ExcursionSiteEmitter.emit.
 */
public final class FirstFieldContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ExcursionSiteEmitter owner;

    public FirstFieldContinuation(ExcursionSiteEmitter excursionSiteEmitter, Continuation continuation) {
        super(continuation);
        this.owner = excursionSiteEmitter;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
