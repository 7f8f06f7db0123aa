/*
 * Flow that collects its source through a new ItemsMapper wrapping the caller's collector, one per
 * collect call.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemsMapperFlow implements Flow {
    public final Flow source;

    public ItemsMapperFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ItemsMapper itemsMapper = new ItemsMapper(flowCollector);
        Object collect = this.source.collect(itemsMapper, continuation);
        // Suspension propagates as COROUTINE_SUSPENDED; normal completion returns Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
