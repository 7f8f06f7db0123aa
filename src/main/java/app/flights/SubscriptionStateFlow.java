/*
 * Flow whose collect routes every upstream value through a new SubscriptionStateMapper, bound to
 * the downstream collector and to the FlightPreviewRepository given at construction.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionStateFlow implements Flow {
    public final FlightPreviewRepository repository;
    public final Flow upstream;

    public SubscriptionStateFlow(Flow flow, FlightPreviewRepository flightPreviewRepository) {
        this.upstream = flow;
        this.repository = flightPreviewRepository;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collection gets its own mapper. COROUTINE_SUSPENDED is returned unchanged so the
        // caller suspends, and any other result is reported as Unit.
        Object result = this.upstream.collect(new SubscriptionStateMapper(flowCollector, this.repository), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
