/*
 * Resumption frame for CaltaRixDataSource.load, which re-enters load after setting label's sign
 * bit.
 */
package app.coroutines;

import app.trips.timeline.CaltaRixRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds load's saved repository state while it is suspended, and re-enters it on
 * resume.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final CaltaRixDataSource owner;
    public int label;
    /**
     * The repository held while load is suspended.
     */
    public CaltaRixRepository state;

    public ResultContinuation(CaltaRixDataSource caltaRixDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = caltaRixDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marking the sign bit before the call lets load recognise this as a resumption of its own
        // frame.
        return this.owner.load(this);
    }
}
