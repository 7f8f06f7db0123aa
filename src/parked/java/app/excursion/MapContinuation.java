package app.excursion;

import coroutines.Continuation;

import continuations.ContinuationBase;

/**
 * Resume state for CategoryMatchMapper.emit.
 */
public final class MapContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CategoryMatchMapper owner;

    public MapContinuation(CategoryMatchMapper categoryMatchMapper, Continuation continuation) {
        super(continuation);
        this.owner = categoryMatchMapper;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so emit continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
