/*
 * Resume state for FlightLoadStateMapper.emit: the resumed value goes into result, and emit is
 * called again with null as its value and this object as the continuation.
 */
package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlightLoadStateMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlightLoadStateMapper mapper;

    public FlightLoadStateMapperContinuation(FlightLoadStateMapper flightLoadStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flightLoadStateMapper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
