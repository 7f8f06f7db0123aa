/*
 * Continuation for ApolloTripsFetcher.fetchTrips; resuming records the value in x, sets the sign
 * bit of label and calls fetchTrips again with a null argument and itself.
 */
package app.alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ApolloTripsFetcher.fetchTrips.
public final class FetchTripsState extends ContinuationImpl {
    public Object x;
    public int label;
    public final ApolloTripsFetcher owner;
    public FetchTripsState(ApolloTripsFetcher owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // Lower bits of label are left intact.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchTrips(null, this);
    }
}
