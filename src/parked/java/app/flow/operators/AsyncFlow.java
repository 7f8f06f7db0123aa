package app.flow.operators;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import vc.Flow;
import vc.FlowCollector;

/** Collects the upstream flow through an {@link InvertedFlagCollector}. */
public final class AsyncFlow implements Flow {
    public final Flow upstream;

    public AsyncFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // Each collection gets its own collector. The suspension marker passes through, and any
        // other result becomes Unit.
        Object result = upstream.collect(new InvertedFlagCollector(downstream), frame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
