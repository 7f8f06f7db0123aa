package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NullableResultGateFlow implements Flow {
    public final Flow upstream;

    public NullableResultGateFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect builds a new ReadyFlowCollector around the downstream collector. A
        // suspension from upstream is returned unchanged.
        Object r = upstream.collect(new ReadyFlowCollector(collector), continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
