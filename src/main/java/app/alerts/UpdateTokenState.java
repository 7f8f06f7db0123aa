/*
 * Continuation for DeviceSyncManager.updateNotificationToken; on resume it saves the value to x,
 * sets the sign bit of label and re-enters updateNotificationToken with a null token, a null key
 * and itself.
 */
package app.alerts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DeviceSyncManager.updateNotificationToken.
public final class UpdateTokenState extends ContinuationImpl {
    /**
     * name, token and value keep two Strings and a DeviceSyncManager across a pause.
     */
    public String name;
    public Object x;
    public DeviceSyncManager token;
    public String value;
    public int label;
    public final DeviceSyncManager owner;

    /**
     * Unlike the other state classes here, the completion comes first and the owner second.
     */
    public UpdateTokenState(Continuation completion, DeviceSyncManager owner) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.x = result;
        this.label |= Integer.MIN_VALUE;
        int flag = DeviceSyncManager.DEFAULT_FLAG;
        return owner.updateNotificationToken(null, null, this);
    }
}
