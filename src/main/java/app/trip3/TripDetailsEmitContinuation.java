package app.trip3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for TripInfoMapper.emit. The result and label fields keep their values
 * while the call is suspended.
 */
public final class TripDetailsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TripInfoMapper owner;

    public TripDetailsEmitContinuation(TripInfoMapper tripInfoMapper, Continuation continuation) {
        super(continuation);
        this.owner = tripInfoMapper;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // sign bit tells emit() that it resumes through this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit() with a null value, so the call resumes from this object's state.
        return this.owner.emit(null, this);
    }
}
