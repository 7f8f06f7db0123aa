/*
 * Continuation for NotificationsCenterRepository.deleteNotification.
 */
package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteNotificationContinuation extends ContinuationImpl
{

	/**
	 * id and notificationsRepository are slots that deleteNotification fills; nothing in this
	 * class writes them.
	 */
	public String id;
	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsCenterRepository owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		// The null id is a placeholder; the sign bit set above tells deleteNotification to resume
		// from this object.
		return this.owner.deleteNotification(null, this);
	}

	public DeleteNotificationContinuation(NotificationsCenterRepository owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
