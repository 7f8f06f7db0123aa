package app.assistance;

import gb.K_2;

/**
 * Each collect wraps the collector in a new ThresholdCollector before collecting upstream.
 */
public final class MappedFlow implements vc.i_2 {
    public final vc.i_2 upstream;

    public MappedFlow(vc.i_2 flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(vc.j collector, kb.e_2 continuation) {
        ThresholdCollector thresholdCollector = new ThresholdCollector(collector);
        Object collect = this.upstream.collect(thresholdCollector, continuation);
        // Any non-suspended result is replaced by K_2.a.
        return collect == lb.a_2.COROUTINE_SUSPENDED ? collect : K_2.a;
    }
}
