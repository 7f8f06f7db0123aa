/*
 * Continuation for NotificationsRepositoryImpl.deleteNotifications; on resume the value lands in
 * x, label gets its sign bit and deleteNotifications is re-entered with two null arguments and
 * this state.
 */
package app.alerts;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationsRepositoryImpl.deleteNotifications.
public final class DeleteNotificationsState extends ContinuationImpl {
    public Object x;
    public int label;
    /**
     * Slots that carry a List, a String, an ArrayList and the repository across a pause.
     */
    public List name;
    public String repository;
    public ArrayList token;
    public NotificationsRepositoryImpl id;
    public final NotificationsRepositoryImpl owner;
    public DeleteNotificationsState(NotificationsRepositoryImpl owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteNotifications(null, null, this);
    }
}
