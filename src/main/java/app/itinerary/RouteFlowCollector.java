package app.itinerary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream through an {@link AirportCodeCollector}.
 */
public final class RouteFlowCollector implements Flow {
    public final Flow upstream;

    public RouteFlowCollector(final Flow upstream) {
        this.upstream = upstream;
    }

    /**
     * Collects the upstream and hands its values to the given collector.
     *
     * @param collector the target collector which receives the values.
     * @param $completion continuation of the calling coroutine.
     */
    @Override
    public Object collect(final FlowCollector collector, final Continuation $completion) {
        // A new AirportCodeCollector is created for every collect call, so separate collections
        // share no collector.
        final AirportCodeCollector emitter = new AirportCodeCollector(collector);
        Object r = upstream.collect(emitter, $completion);
        // The suspended marker is returned as is so the caller suspends; otherwise Unit.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : Unit.INSTANCE;
    }
}
