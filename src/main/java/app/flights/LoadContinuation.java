/*
 * Suspension state for FlightPreviewRepository.refresh, with savedRepository keeping the receiver
 * across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlightPreviewRepository savedRepository;
    public final FlightPreviewRepository repository;

    public LoadContinuation(FlightPreviewRepository flightPreviewRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = flightPreviewRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. refresh is re-entered with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
