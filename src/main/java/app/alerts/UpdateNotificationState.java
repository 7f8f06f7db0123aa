/*
 * Continuation for NotificationsRepositoryImpl.updateNotification; resuming records the value in
 * x, sets the sign bit of label and calls updateNotification with two null arguments and itself.
 */
package app.alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationsRepositoryImpl.updateNotification.
public final class UpdateNotificationState extends ContinuationImpl {
    public java.lang.Object x;
    public int label;
    public final NotificationsRepositoryImpl owner;
    public UpdateNotificationState(NotificationsRepositoryImpl owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.x = result;
        // The low bits of label are kept; only the top bit is set.
        this.label |= Integer.MIN_VALUE;
        return owner.updateNotification(null, null, this);
    }
}
