/*
 * Wraps an upstream flow so each collection feeds its values into a new
 * TextComponentListCollector, built from the downstream collector and the stored mapper.
 */
package app.flow.operators;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through a {@link TextComponentListCollector}. */
public final class ThrottleFlow implements Flow {
    public final Flow upstream;
    /**
     * Shared by every collector this flow creates, since the same reference is passed on each
     * collect call.
     */
    public final FlightSearchViewModel mapper;

    public ThrottleFlow(Flow upstream, FlightSearchViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // A fresh collector per call keeps separate collections from sharing one wrapper.
        Object result = upstream.collect(new TextComponentListCollector(downstream, mapper), frame);
        // Suspension is reported by returning the marker unchanged; a completed collection returns
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
