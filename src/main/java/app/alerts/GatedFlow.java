/*
 * Flow operator whose collect wraps the given collector in a new GatedCollector and collects
 * upstream through it.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GatedFlow implements Flow {
    public final Flow upstream;

    public GatedFlow(Flow upstream) { this.upstream = upstream; }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new GatedCollector(collector), continuation);
        // COROUTINE_SUSPENDED is passed through unchanged; any other upstream result becomes Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
