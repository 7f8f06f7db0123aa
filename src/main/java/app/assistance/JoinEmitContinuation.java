/*
 * Keeps the resume state for a suspended KidsClubTileFlow.emit: the value delivered on resumption,
 * the label recording where emit paused, and the owner whose emit runs again with a null item.
 */
package app.assistance;

public final class JoinEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final KidsClubTileFlow owner;

    public JoinEmitContinuation(KidsClubTileFlow kidsClubTileFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = kidsClubTileFlow;
    }

    // Resumes emit with the suspension flag set on the label.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
