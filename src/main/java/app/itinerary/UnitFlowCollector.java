package app.itinerary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream through a fresh {@link FlightCodeCollector}.
 */
public final class UnitFlowCollector implements Flow {
    public final Flow upstream;

    public UnitFlowCollector(final Flow upstream) {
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
        // A new FlightCodeCollector is created for every collect call, so separate collections
        // share no collector.
        final FlightCodeCollector emitter = new FlightCodeCollector(collector);
        final Object result = upstream.collect(emitter, $completion);
        // The suspended marker is returned as is so the caller suspends; otherwise Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
