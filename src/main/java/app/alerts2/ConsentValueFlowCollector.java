/*
 * Flow whose collect sends upstream values through a NullRouteFilter built around the given
 * collector, one filter per collection. It returns COROUTINE_SUSPENDED when upstream suspends and
 * Unit once upstream completes.
 */
package app.alerts2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentValueFlowCollector implements Flow {
    public final Flow upstream;

    public ConsentValueFlowCollector(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        NullRouteFilter filter = new NullRouteFilter(flowCollector);
        Object obCollect = this.upstream.collect(filter, continuation);
        return obCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? obCollect : Unit.INSTANCE;
    }
}
