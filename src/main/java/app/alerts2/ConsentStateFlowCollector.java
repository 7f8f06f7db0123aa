/*
 * Wraps an upstream Flow so each collection routes values through a fresh HeaderEventFilter around
 * the downstream collector. The suspension marker is returned as is, and any other upstream result
 * is replaced by Unit.
 */
package app.alerts2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentStateFlowCollector implements Flow {
    public final Flow upstream;

    public ConsentStateFlowCollector(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        HeaderEventFilter filter = new HeaderEventFilter(flowCollector);
        Object obCollect = this.upstream.collect(filter, continuation);
        return obCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? obCollect : Unit.INSTANCE;
    }
}
