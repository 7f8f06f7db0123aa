/*
 * Continuation for FlightRepository.followFlightAndRefresh; resuming stores the value in x, sets
 * the sign bit of label and re-enters that method with two null arguments and itself.
 */
package app.alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of FlightRepository.followFlightAndRefresh.
public final class FollowFlightState extends ContinuationImpl {
    public Object x;
    /**
     * value and key carry data across a pause.
     */
    public Object value;
    public String key;
    public int label;
    public final FlightRepository owner;
    public FollowFlightState(FlightRepository owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        this.label |= Integer.MIN_VALUE;
        return owner.followFlightAndRefresh(null, null, this);
    }
}
