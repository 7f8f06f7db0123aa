/*
 * Suspended state of TripDetailsViewModel2.showRouteUrl. When the awaited call completes,
 * showRouteUrl is re-entered on parent with a null argument.
 */
package app.trip3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildPriceContinuation extends ContinuationImpl {
    public TripDetailsViewModel2 owner;
    /**
     * Receiver of showRouteUrl. It is final, unlike owner and popup, which this class never
     * writes.
     */
    public final TripDetailsViewModel2 parent;
    public String popup;
    public Object result;
    public int label;

    public ChildPriceContinuation(TripDetailsViewModel2 tripDetailsViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.parent = tripDetailsViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it resumes through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.parent.showRouteUrl(null, this);
    }
}
