package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

/**
 * Resume state for CategoryItemsMapper.emit.
 */
public final class FilterContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CategoryItemsMapper owner;

    public FilterContinuation(CategoryItemsMapper categoryItemsMapper, Continuation continuation) {
        super(continuation);
        this.owner = categoryItemsMapper;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
