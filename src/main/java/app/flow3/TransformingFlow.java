/*
 * Flow whose collect sends each upstream value through a new MappingCollector that holds the
 * downstream collector and the two-argument transform given at construction.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    public TransformingFlow(Flow flow, Function2 transformFunction) {
        this.upstream = flow;
        this.transform = transformFunction;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every collection shares the one transform but gets its own collector.
        // COROUTINE_SUSPENDED passes through, and other results become Unit.
        Object result = this.upstream.collect(new MappingCollector(flowCollector, this.transform), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
