package app.flow.operators;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import vc.Flow;
import vc.FlowCollector;

/** Collects the upstream flow through a {@link MatchesFilterCollector}. */
public final class TakeFlow implements Flow {
    public final Flow upstream;
    public final int count;

    public TakeFlow(Flow upstream, int count) {
        this.upstream = upstream;
        this.count = count;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // count is handed on as given, and each collection gets its own collector.
        Object result = upstream.collect(new MatchesFilterCollector(downstream, count), frame);
        // Any result other than the suspension marker becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
