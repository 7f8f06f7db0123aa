/*
 * Resumption frame for TripRepositoryImpl.deleteTrip: it stores the resumed result, marks a
 * resumption in label and re-enters deleteTrip with this frame.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    /**
     * key and name stay on the frame so their values survive a suspension.
     */
    public Object key;
    public String name;
    public final TripRepositoryImpl owner;
    public Object result;
    public int label;

    public KeyedContinuation(TripRepositoryImpl tripRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tripRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry so refreshTrips (now deleteTrip) continues with this frame.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the resumed call continues from this frame's saved
        // state.
        return this.owner.deleteTrip(null, this);
    }
}
