/*
 * Lazy Flow: on each collect it wraps the downstream collector in a new TripTimelineCollector
 * bound to the view model and collects the source through it. Nothing runs until collect is
 * called, and each call collects the source again.
 */
package app.trip3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlowCollector implements Flow {
    public final TripTimelineViewModel mapper;
    public final Flow source;

    public MappedFlowCollector(Flow flow, TripTimelineViewModel tripTimelineViewModel) {
        this.source = flow;
        this.mapper = tripTimelineViewModel;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector tripTimelineCollector = new TripTimelineCollector(flowCollector, this.mapper);
        Object result = this.source.collect(tripTimelineCollector, continuation);
        // Passing COROUTINE_SUSPENDED up lets the caller suspend; any other completion becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
