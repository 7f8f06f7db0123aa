/*
 * Suspension state for FlightPreviewRepository.deactivate, with savedRepository keeping the
 * receiver across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlightPreviewRepository savedRepository;
    public final FlightPreviewRepository repository;

    public FetchContinuation(FlightPreviewRepository flightPreviewRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = flightPreviewRepository;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. deactivate is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deactivate(null, this);
    }
}
