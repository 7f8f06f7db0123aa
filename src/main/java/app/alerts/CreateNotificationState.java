/*
 * Continuation for LocalNotificationRepositoryImpl.createNotification: on resume it records the
 * value in x, sets the sign bit of label and re-enters createNotification with null arguments and
 * itself.
 */
package app.alerts;

import app.model.FlightNotificationData;
import com.soywiz.klock.DateTimeTz;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of LocalNotificationRepositoryImpl.createNotification.
public final class CreateNotificationState extends ContinuationImpl {
    public Object x;
    public int label;
    /**
     * Values kept across a pause: a FlightNotificationData, the repository instance, a String and
     * a DateTimeTz.
     */
    public FlightNotificationData repository;
    public LocalNotificationRepositoryImpl id;
    public String whenBlock;
    public DateTimeTz settings;
    public final LocalNotificationRepositoryImpl owner;
    public CreateNotificationState(LocalNotificationRepositoryImpl owner, ContinuationImpl completion) { super(completion); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) {
        this.x = result;
        // The OR leaves the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.createNotification(null, null, this);
    }
}
