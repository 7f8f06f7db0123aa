/*
 * Suspension state for fetchFlightStatus, which is reached by casting the FlightRepository to
 * app.notices.ConsentPolicy. savedRepository keeps the receiver across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlightRepository savedRepository;
    public final FlightRepository repository;

    public RefreshStatusContinuation(FlightRepository flightRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = flightRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast throws ClassCastException unless the repository also implements ConsentPolicy.
        // fetchFlightStatus is re-entered with two nulls and this continuation.
        return ((app.notices.ConsentPolicy) this.repository).fetchFlightStatus(null, null, this);
    }
}
