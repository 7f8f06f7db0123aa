package app.flow.operators;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import vc.Flow;
import vc.FlowCollector;

/** Collects the upstream flow through a {@link TextComponentListCollector}. */
public final class ThrottleFlow implements Flow {
    public final Flow upstream;
    public final FlightSearchViewModel mapper;

    public ThrottleFlow(Flow upstream, FlightSearchViewModel mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // Each collect call builds its own collector around downstream and mapper.
        Object result = upstream.collect(new TextComponentListCollector(downstream, mapper), frame);
        // The suspension marker is passed up so the caller suspends. Any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
