/*
 * Flow that collects its source through a new ConditionalEmitter, built on each collect from the
 * caller's collector and the shared AppStateRepositoryImpl owner.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final AppStateRepositoryImpl owner;
    public final Flow source;

    public MappingFlow(Flow flow, AppStateRepositoryImpl appStateRepositoryImpl) {
        this.source = flow;
        this.owner = appStateRepositoryImpl;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ConditionalEmitter conditionalEmitter = new ConditionalEmitter(flowCollector, this.owner);
        Object collect = this.source.collect(conditionalEmitter, continuation);
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends as well; otherwise Unit
        // is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
