/*
 * Resumes NotificationsCenterRepository.refreshNotifications: it records the resumed value in
 * result, sets the sign bit of resultState to flag the resumption, and re-enters
 * refreshNotifications. notificationsRepository is a slot that method may fill.
 */
package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshNotificationsContinuation extends ContinuationImpl
{

	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsCenterRepository owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.refreshNotifications(this);
	}

	public RefreshNotificationsContinuation(NotificationsCenterRepository owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
