/*
 * Flow operator whose collect runs upstream into a new ReadyFlowCollector wrapping the given
 * collector, one per collection.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadyFlow implements Flow {
    public final Flow upstream;

    public ReadyFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new ReadyFlowCollector(collector), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise reports Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
