/*
 * Resume state for AlertStateMapper.emit: invokeSuspend stores the value it was resumed with in
 * result and calls emit again, with this object as the continuation.
 */
package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlertStateMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlertStateMapper mapper;

    public AlertStateMapperContinuation(AlertStateMapper alertStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = alertStateMapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks that call to emit as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
