/*
 * Flow operator whose collect feeds upstream into a new GateEmitter wrapping the given collector,
 * one per collection.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GateEmitterFlow implements Flow {
    public final Flow upstream;

    public GateEmitterFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new GateEmitter(collector), continuation);
        // Hands COROUTINE_SUSPENDED back so the caller suspends; a finished collect reports Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
