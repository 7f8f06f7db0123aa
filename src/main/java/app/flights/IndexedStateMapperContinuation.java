/*
 * Resume state for IndexedStateMapper.emit: the resumed value goes into result, and emit is called
 * again with null and this continuation.
 */
package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedStateMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedStateMapper mapper;

    public IndexedStateMapperContinuation(IndexedStateMapper indexedStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = indexedStateMapper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
