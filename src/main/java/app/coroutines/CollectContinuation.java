/*
 * Resumption frame for TripWindowFilterCollector.emit: it stores the resumed result, sets the sign
 * bit of label to mark a resumption, and calls emit again with itself so the suspended state
 * continues.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TripWindowFilterCollector owner;

    public CollectContinuation(TripWindowFilterCollector tripWindowFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = tripWindowFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
