/*
 * Flow operator in which each collect wraps the downstream collector in a new
 * ConsentFilterCollector and collects upstream through it, so every upstream item passes through
 * that collector first.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConsentFilterFlow implements Flow {
    public final Flow upstream;

    public ConsentFilterFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new ConsentFilterCollector(collector), continuation);
        // COROUTINE_SUSPENDED is handed back so the caller suspends; any other upstream result
        // becomes Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
