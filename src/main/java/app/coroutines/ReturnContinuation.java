/*
 * Resumption frame for TripRepositoryImpl.refreshTrips: it keeps a repository reference across the
 * suspension and re-enters refreshTrips with this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnContinuation extends ContinuationImpl {
    public TripRepositoryImpl repository;
    public Object result;
    public int label;
    public final TripRepositoryImpl owner;

    public ReturnContinuation(TripRepositoryImpl tripRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tripRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry so clearTrips (now refreshTrips) continues with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshTrips(this);
    }
}
