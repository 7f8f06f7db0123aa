package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

/**
 * Resume state for ExcursionItemsMapper.emit.
 */
public final class DistinctContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ExcursionItemsMapper owner;

    public DistinctContinuation(ExcursionItemsMapper excursionItemsMapper, Continuation continuation) {
        super(continuation);
        this.owner = excursionItemsMapper;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
