/*
 * Continuation for DeviceSyncManager.refreshDeviceData; resuming puts the value in x, sets the
 * sign bit of label and calls refreshDeviceData with this state as its only argument.
 */
package app.alerts;

import app.cache.apollo.CacheRequestFactory;
import app.cache.apollo.DiskBackedApolloCacheThree;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DeviceSyncManager.refreshDeviceData.
public final class RefreshDeviceDataState extends ContinuationImpl {
    public Object x;
    public int label;
    /**
     * Carry a CacheRequestFactory and a DiskBackedApolloCacheThree across a pause.
     */
    public CacheRequestFactory msgConfig;
    public DiskBackedApolloCacheThree id;
    public final DeviceSyncManager owner;
    public RefreshDeviceDataState(DeviceSyncManager owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // The OR keeps the lower bits of label and adds only the top bit.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshDeviceData(this);
    }
}
