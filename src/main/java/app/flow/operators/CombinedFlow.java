/*
 * Wraps an upstream flow so each collection runs through a new ComponentListCollector. That
 * collector also receives a second flow, the stored mapper and a combiner function. Only upstream
 * is collected here; other is simply handed to the collector.
 */
package app.flow.operators;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through a {@link ComponentListCollector}. */
public final class CombinedFlow implements Flow {
    public final Flow upstream;
    public final Flow other;
    public final FlightSearchViewModel mapper;
    /**
     * Passed by reference to every collector, so all collections use the same function object.
     */
    public final Function1 combiner;

    public CombinedFlow(Flow upstream, Flow other, FlightSearchViewModel mapper, Function1 combiner) {
        this.upstream = upstream;
        this.other = other;
        this.mapper = mapper;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        Object result = upstream.collect(new ComponentListCollector(downstream, other, mapper, combiner), frame);
        // Compares against CoroutineSingletons.COROUTINE_SUSPENDED directly, the same marker that
        // IntrinsicsKt.getCOROUTINE_SUSPENDED returns; a suspended collection passes it back, and
        // anything else becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
