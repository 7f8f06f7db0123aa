package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultGateFlow implements Flow {
    public final Flow upstream;

    public ResultGateFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Every collect wraps the downstream collector in its own FilteredFlowCollector, so separate
        // collections never share emitter state.
        Object r = upstream.collect(new FilteredFlowCollector(collector), continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
