/*
 * Holds what a suspended ThresholdCollector.emit needs to resume: the result passed back on
 * resumption, the label marking where emit stopped, and the collector whose emit is entered again
 * with 0.
 */
package app.assistance;

public final class GroupEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ThresholdCollector owner;

    public GroupEmitContinuation(ThresholdCollector thresholdCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = thresholdCollector;
    }

    // Resumes emit with the suspension flag set on the label.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(0, this);
    }
}
