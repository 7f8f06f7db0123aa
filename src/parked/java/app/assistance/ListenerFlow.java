package app.assistance;

import gb.K_2;

/**
 * Each collect wraps the collector in a new NonEmptyListFlow carrying the scope. It returns the
 * suspension marker or K_2.a.
 */
public final class ListenerFlow implements vc.i_2 {
    public final vc.i_2 upstream;
    public final app.support.B_2 config;

    public ListenerFlow(vc.i_2 flow, app.support.B_2 coroutineScope) {
        this.upstream = flow;
        this.config = coroutineScope;
    }

    @Override
    public final Object collect(vc.j collector, kb.e_2 continuation) {
        Object collect = this.upstream.collect(new NonEmptyListFlow(collector, this.config), continuation);
        return collect == lb.a_2.COROUTINE_SUSPENDED ? collect : K_2.a;
    }
}
