package app.caltarix;

import kb.e_2;
import mb.c_2;

/**
 * Setting the sign bit of label marks a resumption before re-entering emit; the value argument is
 * null because result is stored here.
 */
public final class DelayedStatusEmitContinuation extends c_2 {
    public final DelayedStatusCollector owner;
    public int label;
    public Object result;

    public DelayedStatusEmitContinuation(DelayedStatusCollector owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
