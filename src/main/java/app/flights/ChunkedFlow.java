/*
 * Flow whose collect feeds each upstream value to a new IndexedStateMapper that writes to the
 * downstream collector, with the repository and index fixed at construction.
 */
package app.flights;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChunkedFlow implements Flow {
    public final int index;
    public final FlightRepository repository;
    public final Flow upstream;

    public ChunkedFlow(Flow flow, FlightRepository flightRepository, int i) {
        this.upstream = flow;
        this.repository = flightRepository;
        this.index = i;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect builds its own mapper. COROUTINE_SUSPENDED is handed back unchanged so the
        // caller suspends, and any other result becomes Unit.
        Object result = this.upstream.collect(new IndexedStateMapper(flowCollector, this.repository, this.index), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
