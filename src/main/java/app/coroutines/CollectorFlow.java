/*
 * Flow that collects its source through a fresh FlowPassThroughCollector, which wraps the caller's
 * collector; a new wrapper is made on every collect call.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlow implements Flow {
    public final Flow source;

    public CollectorFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowPassThroughCollector flowPassThroughCollector = new FlowPassThroughCollector(flowCollector);
        Object collect = this.source.collect(flowPassThroughCollector, continuation);
        // A suspended collect is handed back unchanged so the caller suspends too; any completed
        // result becomes Unit, the value a finished collect returns.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
