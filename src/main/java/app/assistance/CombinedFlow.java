package app.assistance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;

    public CombinedFlow(Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flowArr = this.flows;
        // The combined values come in an array of the flows' element type, so its array length
        // always equals the flow count.
        Object merge = CombinedItemsKt.combineItems(flowArr, new CollectSubscribedItemsLambda()).collect(collector, continuation);
        // Both checks map any non-suspended result to Unit.
        if (merge != CoroutineSingletons.COROUTINE_SUSPENDED) {
            merge = Unit.INSTANCE;
        }
        return merge == CoroutineSingletons.COROUTINE_SUSPENDED ? merge : Unit.INSTANCE;
    }
}
