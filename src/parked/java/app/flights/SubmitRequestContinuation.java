package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * savedSimulator holds the receiver across a suspension. invokeSuspend declares Throwable because
 * subscribe can throw.
 */
public final class SubmitRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ServerErrorSimulator savedSimulator;
    public final ServerErrorSimulator simulator;

    public SubmitRequestContinuation(ServerErrorSimulator serverErrorSimulator, ContinuationImpl continuation) {
        super(continuation);
        this.simulator = serverErrorSimulator;
    }

    @Override
    public Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // The sign bit on label marks a resume of subscribe.
        this.label |= Integer.MIN_VALUE;
        return this.simulator.subscribe(null, null, null, null, null, null, this);
    }
}
