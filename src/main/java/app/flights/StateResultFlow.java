/*
 * Flow whose collect passes each upstream value to a new StateResultMapper that writes to the
 * downstream collector and uses this flow's repository.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateResultFlow implements Flow {
    public final FlightRepository repository;
    public final Flow upstream;

    public StateResultFlow(Flow flow, FlightRepository flightRepository) {
        this.upstream = flow;
        this.repository = flightRepository;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect builds its own mapper. COROUTINE_SUSPENDED is returned unchanged so the
        // caller suspends, and other results become Unit.
        Object result = this.upstream.collect(new StateResultMapper(flowCollector, this.repository), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
