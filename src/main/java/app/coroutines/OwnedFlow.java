/*
 * Flow that collects its source through a new ResultMapper, built on each collect from the
 * caller's collector and the CaltaRixDataSource owner.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OwnedFlow implements Flow {
    public final CaltaRixDataSource owner;
    public final Flow source;

    public OwnedFlow(Flow flow, CaltaRixDataSource caltaRixDataSource) {
        this.source = flow;
        this.owner = caltaRixDataSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ResultMapper resultMapper = new ResultMapper(flowCollector, this.owner);
        Object collect = this.source.collect(resultMapper, continuation);
        // A suspended result is returned as is; any finished collect becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
