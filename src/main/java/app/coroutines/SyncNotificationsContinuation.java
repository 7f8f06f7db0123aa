/*
 * Resumes NotificationsHandlerImpl.syncNotifications: the resumed value goes into result, the sign
 * bit of resultState marks the resumption, and syncNotifications runs again with this object.
 * notificationsRepository is a slot it may fill.
 */
package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncNotificationsContinuation extends ContinuationImpl
{

	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsHandlerImpl owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.syncNotifications(this);
	}

	public SyncNotificationsContinuation(NotificationsHandlerImpl owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
