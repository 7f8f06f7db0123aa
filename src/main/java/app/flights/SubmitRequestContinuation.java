package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * savedSimulator holds the receiver across a suspension. subscribe's throws pass through
 * unchecked (Kotlin declares none).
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
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume of subscribe.
        this.label |= Integer.MIN_VALUE;
        return this.simulator.subscribe(null, null, null, null, null, null, this);
    }
}
