/*
 * Flow whose collect passes every upstream value to a new FlightStateMapper that writes to the
 * downstream collector, together with the repository and flightIndex fixed at construction.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlightStateFlow implements Flow {
    public final int flightIndex;
    public final FlightRepository repository;
    public final Flow upstream;

    public FlightStateFlow(Flow flow, FlightRepository flightRepository, int i) {
        this.upstream = flow;
        this.repository = flightRepository;
        this.flightIndex = i;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect builds its own mapper. A COROUTINE_SUSPENDED result is returned unchanged
        // so the caller suspends, and normal completion gives Unit.
        Object result = this.upstream.collect(new FlightStateMapper(flowCollector, this.repository, this.flightIndex), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
