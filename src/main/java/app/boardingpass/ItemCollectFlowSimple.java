/*
 * A flow that collects the upstream into a NoContentFilter wrapped around the downstream
 * collector, creating one filter per collect call.
 */
package app.boardingpass;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemCollectFlowSimple implements Flow {
    public final Flow upstream;

    public ItemCollectFlowSimple(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new NoContentFilter(collector), continuation);
        // Returns the suspension marker unchanged so the caller suspends; otherwise collection
        // finished and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
