/*
 * Suspension state for FlightRepository.refreshAll, with savedRepository keeping the receiver
 * across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFlightListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlightRepository savedRepository;
    public final FlightRepository repository;

    public RefreshFlightListContinuation(FlightRepository flightRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = flightRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. refreshAll is re-entered with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAll(this);
    }
}
