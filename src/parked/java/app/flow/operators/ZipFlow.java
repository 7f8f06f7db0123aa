package app.flow.operators;

import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import vc.Flow;
import vc.FlowCollector;

/** Collects the upstream flow through a {@link NullCheckCollector}. */
public final class ZipFlow implements Flow {
    public final Flow upstream;

    public ZipFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        // Each collection gets its own collector. The suspension marker passes through, and any
        // other result becomes Unit.
        Object result = upstream.collect(new NullCheckCollector(downstream), frame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
