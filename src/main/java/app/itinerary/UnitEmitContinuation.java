/*
 * Lets FlightCodeCollector.emit pause and go on later: invokeSuspend saves the delivered value and
 * calls emit again with this same object.
 */
package app.itinerary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of the {@code emit} call of {@link FlightCodeCollector}.
 */
public final class UnitEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlightCodeCollector emitter;

    public UnitEmitContinuation(final FlightCodeCollector emitter,
                                final Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label's lower bits survive: 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
