/*
 * Flow whose collect passes each upstream value through a new AiResultCollector that wraps the
 * downstream collector, with no other state.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LimitingFlow implements Flow {
    public final Flow upstream;

    public LimitingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect gets its own collector. COROUTINE_SUSPENDED is returned unchanged, and any
        // other result becomes Unit.
        Object result = this.upstream.collect(new AiResultCollector(flowCollector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
