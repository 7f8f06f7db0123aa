/*
 * Flow that collects its source through a new FilteringFlowCollector wrapping the caller's
 * collector, one per collect call.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceWrapper implements Flow {
    public final Flow source;

    public SourceWrapper(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FilteringFlowCollector filteringFlowCollector = new FilteringFlowCollector(flowCollector);
        Object collect = this.source.collect(filteringFlowCollector, continuation);
        // A COROUTINE_SUSPENDED result is returned unchanged so suspension reaches the caller; any
        // completion becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
