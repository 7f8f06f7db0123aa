/*
 * Resume state for MappingCollector.emit, with fields for a value and a FlowCollector alongside
 * result and label so they outlive a suspension.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class MapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public FlowCollector collector;
    public final MappingCollector mapper;

    public MapperContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.mapper = mappingCollector;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. emit is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
