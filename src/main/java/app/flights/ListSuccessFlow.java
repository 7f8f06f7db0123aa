/*
 * Flow whose collect sends each upstream value through a new ListSuccessCollector wrapping the
 * downstream collector. It holds no other state.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListSuccessFlow implements Flow {
    public final Flow upstream;

    public ListSuccessFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result becomes
        // Unit.
        Object result = this.upstream.collect(new ListSuccessCollector(flowCollector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
