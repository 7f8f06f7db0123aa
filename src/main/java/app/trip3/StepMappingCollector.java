/*
 * Lazy Flow: on each collect it puts a new TabKeyFilter, built with the TabInfo, between the
 * source and the downstream collector. Each collection therefore runs the source again through a
 * fresh filter.
 */
package app.trip3;

import app.home.tiles.TabInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepMappingCollector implements Flow {
    public final TabInfo mapper;
    public final Flow source;

    public StepMappingCollector(Flow flow, TabInfo tabInfo) {
        this.source = flow;
        this.mapper = tabInfo;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector tabKeyFilter = new TabKeyFilter(flowCollector, this.mapper);
        Object result = this.source.collect(tabKeyFilter, continuation);
        // Suspension passes up unchanged; completion yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
