package app.flow.operators;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import vc.Flow;
import vc.FlowCollector;

/** Collects the upstream flow through a {@link MapToTextCollector}. */
public final class BufferedFlow implements Flow {
    public final Flow upstream;
    public final FlightSearchViewModel mapper;

    public BufferedFlow(Flow upstream, FlightSearchViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // Each collect call builds its own collector around downstream and mapper.
        Object result = upstream.collect(new MapToTextCollector(downstream, mapper), frame);
        // The suspension marker is passed up so the caller suspends too. Any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
