/*
 * Continuation for DeviceSyncManager.scheduleDelayedRefresh; resuming saves the value to x, sets
 * the sign bit of label and calls scheduleDelayedRefresh again with a null first argument and
 * itself.
 */
package app.alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DeviceSyncManager.scheduleDelayedRefresh.
public final class DelayedRefreshState extends ContinuationImpl {
    public Object x;
    public int label;
    /**
     * Keep a DeviceSyncManager and a String across a pause.
     */
    public DeviceSyncManager repository;
    public String whenBlock;
    public final DeviceSyncManager owner;
    public DelayedRefreshState(DeviceSyncManager owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        this.label |= Integer.MIN_VALUE;
        return owner.scheduleDelayedRefresh(null, this);
    }
}
