/*
 * Flow that feeds each upstream value through a new AlertsMapper bound to the downstream collector
 * and the AlertsViewModel. Every collect builds its own mapper, so collectors share no state. The
 * COROUTINE_SUSPENDED marker is passed back, and anything else finishes as Unit.
 */
package app.alerts2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentFlowCollector implements Flow {
    public final Flow upstream;
    public final AlertsViewModel policy;

    public ConsentFlowCollector(Flow flow, AlertsViewModel alertsUseCase) {
        this.upstream = flow;
        this.policy = alertsUseCase;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        final AlertsMapper alertsMapper = new AlertsMapper(flowCollector, this.policy);
        Object obCollect = this.upstream.collect(alertsMapper, continuation);
        return obCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? obCollect : Unit.INSTANCE;
    }
}
