/*
 * Flow whose collect routes upstream values through a new AlertStateMapper, bound to the
 * downstream collector and to the AlertSource given at construction.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final AlertSource source;
    public final Flow upstream;

    public ForwardingFlow(Flow flow, AlertSource alertSource) {
        this.upstream = flow;
        this.source = alertSource;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // There is one mapper per collect. COROUTINE_SUSPENDED passes through so the caller
        // suspends, and any other result is reported as Unit.
        Object result = this.upstream.collect(new AlertStateMapper(flowCollector, this.source), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
