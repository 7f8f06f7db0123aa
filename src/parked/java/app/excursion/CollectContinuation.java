package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

/**
 * Resume state for AllCategoryFilterMapper.emit.
 */
public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AllCategoryFilterMapper owner;

    public CollectContinuation(AllCategoryFilterMapper allCategoryFilterMapper, Continuation continuation) {
        super(continuation);
        this.owner = allCategoryFilterMapper;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
