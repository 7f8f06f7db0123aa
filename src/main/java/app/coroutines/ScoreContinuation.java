/*
 * Resumption frame for AppStateRepositoryImpl.loadTripsForDevice: it stores the resumed result,
 * flags a resumption in label's sign bit and re-enters that method.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation extends ContinuationImpl {
    public AppStateRepositoryImpl repository;
    /**
     * Together with repository, this double is kept on the frame across a suspension.
     */
    public double value;
    public Object result;
    public int label;
    public final AppStateRepositoryImpl owner;

    public ScoreContinuation(AppStateRepositoryImpl appStateRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appStateRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTripsForDevice(this);
    }
}
