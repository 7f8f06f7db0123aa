package app.voip;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import tb.k_2;
import vc.Flow;
import vc.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;
    public final k_2 mapper;

    public MappingFlow(Flow upstream, k_2 mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh wrapper is built for each collect, so separate collections share only the
        // mapper.
        ConditionalCollector conditionalCollector = new ConditionalCollector(collector, mapper);
        Object result = upstream.collect(conditionalCollector, continuation);
        // Suspension is returned unchanged; any other result completes the flow with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
