package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source through a new TripWindowFilterCollector, built on each collect
 * from the caller's collector and the threshold fixed at construction.
 */
public final class ThresholdFlow implements Flow {
    public final Flow source;
    /**
     * Passed unchanged to every collector this flow creates.
     */
    public final double threshold;

    public ThresholdFlow(Flow flow, double d) {
        this.source = flow;
        this.threshold = d;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        TripWindowFilterCollector tripWindowFilterCollector = new TripWindowFilterCollector(flowCollector, this.threshold);
        Object collect = this.source.collect(tripWindowFilterCollector, continuation);
        // Suspension is returned as COROUTINE_SUSPENDED; normal completion yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
