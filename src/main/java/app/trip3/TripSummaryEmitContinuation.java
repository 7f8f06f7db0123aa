/*
 * Suspended state of AvailabilityCollector.emit. The constructor's continuation is the caller's
 * and is resumed once emit finishes.
 */
package app.trip3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripSummaryEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvailabilityCollector owner;

    public TripSummaryEmitContinuation(AvailabilityCollector availabilityCollector, Continuation continuation) {
        super(continuation);
        this.owner = availabilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // sign bit tells emit() that it resumes through this continuation
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the value, so the resumed emit does not get the item again through
        // the argument.
        return this.owner.emit(null, this);
    }
}
