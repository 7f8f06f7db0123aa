package app.coroutines;

import app.trips.timeline.CaltaRixRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds deactivate's saved repository, token and label while it is suspended, and re-enters it on
 * resume.
 */
public final class ResumeEntryContinuation extends ContinuationImpl {
    public CaltaRixRepository repository;
    public String token;
    public Object result;
    public int label;
    public final FlightNotifier this$0;

    public ResumeEntryContinuation(FlightNotifier flightNotifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flightNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so deactivate picks up this frame and its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deactivate(null, this);
    }
}
