/*
 * Resumption frame for AppStateRepositoryImpl.shouldShowRatingAsync: it keeps the resumed result,
 * flags a resumption in label's sign bit and re-enters that method with itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public AppStateRepositoryImpl repository;
    /**
     * Together with repository, this is state kept on the frame across a suspension.
     */
    public boolean flag;
    public Object result;
    public int label;
    public final AppStateRepositoryImpl owner;

    public FlagContinuation(AppStateRepositoryImpl appStateRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appStateRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowRatingAsync(this);
    }
}
