/*
 * Suspended state of TripDetailsViewModel2.trackTransferAlerts. invokeSuspend re-enters it on
 * owner with a null argument, and its completion resumes the continuation passed in.
 */
package app.trip3;

import app.home.tiles.TripTab;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepSelectionContinuation extends ContinuationImpl {
    public final TripDetailsViewModel2 owner;
    /**
     * Not set by this class; left for trackTransferAlerts to fill.
     */
    public TripTab step;
    public Object result;
    public int label;

    public StepSelectionContinuation(TripDetailsViewModel2 tripDetailsViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tripDetailsViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it resumes through this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackTransferAlerts(null, this);
    }
}
